package app.core

import app.strings.capitalizeFirst as capitalizeFirstChar

/** String helpers called from app.shiva.chat's text composables. */
object StringFormatter {
    /** The text with its first character in title case ("hello" -> "Hello"); the rest is unchanged. */
    @JvmStatic fun capitalizeFirst(text: String): String = text.capitalizeFirstChar()
}
