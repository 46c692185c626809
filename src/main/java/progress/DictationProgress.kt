/*
 * Records dictation progress as word counts plus a list of detected words, each tied to a sentence
 * id and a flag for whether the answer was correct; Gson maps the fields to short JSON keys.
 * Equality and hashing are value-based down to each word, so two progress objects match only when
 * counts and word lists match.
 */
package progress

import com.google.gson.annotations.SerializedName

class DictationProgress(
    @SerializedName("twc")
    val totalWordsCount: Int,
    @SerializedName("dwc")
    val detectedWordsCount: Int,
    @SerializedName("dw")
    val detectedWords: List<DetectedWord>
) {
    /**
     * Gson can build the object through this no-argument constructor, so keys missing from the
     * JSON leave zero counts and an empty list.
     */
    constructor() : this(0, 0, emptyList())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DictationProgress) return false
        if (totalWordsCount != other.totalWordsCount) return false
        if (detectedWordsCount != other.detectedWordsCount) return false
        // List equality is element-wise and order-sensitive, so the same words in another order
        // make the objects unequal.
        if (detectedWords != other.detectedWords) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: counts 10 and 3 with an empty list (hash 1) give 10, then 313, then 9704.
        var result = totalWordsCount
        result = 31 * result + detectedWordsCount
        result = 31 * result + detectedWords.hashCode()
        return result
    }

    override fun toString(): String {
        return "DictationProgress(totalWordsCount=$totalWordsCount, detectedWordsCount=$detectedWordsCount, detectedWords=$detectedWords)"
    }

    class DetectedWord(
        @SerializedName("cw")
        val correctWord: String,
        @SerializedName("iw")
        val incorrectWord: String?,
        @SerializedName("id")
        val sentenceId: Int,
        @SerializedName("aic")
        val answerIsCorrect: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // All four fields must match, including the nullable incorrect word, where two nulls
            // count as equal.
            if (other !is DetectedWord) return false
            if (sentenceId != other.sentenceId) return false
            if (correctWord != other.correctWord) return false
            if (incorrectWord != other.incorrectWord) return false
            if (answerIsCorrect != other.answerIsCorrect) return false
            return true
        }

        override fun hashCode(): Int {
            var result = sentenceId
            result = 31 * result + correctWord.hashCode()
            result = 31 * result + (incorrectWord?.hashCode() ?: 0)
            result = 31 * result + answerIsCorrect.hashCode()
            return result
        }

        override fun toString(): String {
            return "DetectedWord(sentenceId=$sentenceId, correctWord=$correctWord, incorrectWord=$incorrectWord, answerIsCorrect=$answerIsCorrect)"
        }
    }
}
