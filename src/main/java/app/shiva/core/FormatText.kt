package app.shiva.core

/** Text as the screens show it: its digits as Persian digits (ComposableLambda scenes 4 and 15 format counts and titles so). */
fun formatText(text: String): String = text.toPersianDigits()
