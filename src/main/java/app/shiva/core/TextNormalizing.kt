package app.shiva.core

private val nonLetterOrDigit = Regex("[^\\p{L}\\p{Nd}]+")

/**
 * The form answers are compared in (spoken text against a sentence, an option against the correct answer):
 * lower case, every run of characters other than letters and digits a single space, no space at the ends.
 * Null reads as "".
 */
fun String?.normalizeText(): String = orEmpty().lowercase().replace(nonLetterOrDigit, " ").trim()

private val wordRun = Regex("[\\p{L}\\p{Nd}]+")

/** Calls [action] with each word of this text (a run of letters and digits) and the index it starts at. */
fun String.forEachWord(action: (word: String, offset: Int) -> Unit) {
    wordRun.findAll(this).forEach { action(it.value, it.range.first) }
}
