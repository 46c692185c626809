package app.util

/** The text with its digits as Persian digits. */
fun localizeDigits(text: String): String = app.shiva.core.toPersianDigits(text)

/** A text as the message card shows it (its title, its time): its digits as Persian digits. */
fun formatNumber(text: String): String = localizeDigits(text)

/** A message's time as its card shows it: its date. */
fun formatTime(millis: Long): String = formatDate(millis)
