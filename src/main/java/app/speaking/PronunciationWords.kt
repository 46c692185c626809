package app.speaking

import app.common.forEachWord
import app.common.normalizeText
import com.melritia.shiva.model.content.SpeakingContent

/**
 * Splits on runs of anything other than ASCII letters and digits.
 */
val nonAlnumRegex = Regex("[^a-zA-Z\\d]+")
val stopWords = listOf("the", "a", "he", "it", "with", "which")

fun SpeakingContent.Sentence.findIncorrectWords(spokenText: String?): List<IncorrectPronouncedWord> {
    // --- Normalize both spoken and target text first
    val normalizedSpoken = normalizeText(spokenText)
    val normalizedExpected = normalizeText(sentence.lowercase())

    // --- If the normalized text is identical, the whole thing is correct
    if (normalizedSpoken.isNotEmpty() && normalizedSpoken == normalizedExpected) {
        return emptyList()
    }

    // --- Collect the spoken words in lower case
    val correctWords = nonAlnumRegex.split(normalizedSpoken)
        .map { it.lowercase() }
        .toCollection(ArrayList())

    val incorrectWords = ArrayList<IncorrectPronouncedWord>()

    // --- Collect the words of the sentence that were not spoken
    forEachWord(sentence) { word, offset ->
        val lowerCaseWord = word.lowercase()
        // Matching is by whole word and ignores order and repetition. A word spoken once covers
        // every occurrence in the sentence.
        if (lowerCaseWord !in correctWords) {
            incorrectWords.add(
                IncorrectPronouncedWord(
                    word = word,
                    offset = offset
                )
            )
        }
    }

    return incorrectWords
}
