/*
 * Pairs a mispronounced word with its Int offset.
 */
package app.speaking

data class IncorrectPronouncedWord(val word: String, val offset: Int)
