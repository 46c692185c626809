package app.core

import java.util.Locale

/** The number with thousands separators, e.g. 300000 -> "300,000" (the coupon title's form). */
fun Int.formatNumber(): String = String.format(Locale.US, "%,d", this)

/** Western digits as Persian digits (app.shiva.core's conversion). */
fun String.toPersianDigits(): String = app.shiva.core.toPersianDigits(this)
