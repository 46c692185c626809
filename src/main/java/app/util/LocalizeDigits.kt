package app.util

/** The text with its digits as Persian digits. */
fun localizeDigits(text: String): String = app.shiva.core.toPersianDigits(text)
