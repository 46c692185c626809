package app.shiva.core

/** A text as the screens show it: its digits as Persian digits. */
fun String.toDisplayText(): String = toPersianDigits(this)

/** [this] with its thousands grouped. */
fun Int.formatNumber(): String = String.format(java.util.Locale.US, "%,d", this)
