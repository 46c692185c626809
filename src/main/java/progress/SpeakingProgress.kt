/*
 * Stores speaking progress as an ordered list of answers, each holding a sentence id, the user's
 * possibly null text and an answer state; Gson maps them to short JSON keys, and equality and
 * hashing compare values.
 */
package progress

import com.google.gson.annotations.SerializedName

class SpeakingProgress(
    @SerializedName("an")
    val answers: List<SpeakingAnswer>
) {
    /**
     * Gson can use this constructor, so a missing answers key yields an empty list.
     */
    constructor() : this(emptyList())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeakingProgress) return false
        if (answers != other.answers) return false
        return true
    }

    override fun hashCode(): Int {
        return answers.hashCode()
    }

    override fun toString(): String {
        return "SpeakingProgress(answers=$answers)"
    }

    class SpeakingAnswer(
        @SerializedName("id")
        val sentenceId: Int,
        @SerializedName("ua")
        val userAnswer: String?,
        @SerializedName("as")
        val answerState: AnswerState
    ) {
        /**
         * Marks an unfilled entry with sentence id -1 and the NOT_ANSWERED state when Gson creates
         * it without values.
         */
        constructor() : this(-1, "", AnswerState.NOT_ANSWERED)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SpeakingAnswer) return false
            if (sentenceId != other.sentenceId) return false
            if (userAnswer != other.userAnswer) return false
            if (answerState != other.answerState) return false
            return true
        }

        override fun hashCode(): Int {
            var result = sentenceId
            // A null answer hashes as 0.
            result = 31 * result + (userAnswer?.hashCode() ?: 0)
            result = 31 * result + answerState.hashCode()
            return result
        }

        override fun toString(): String {
            return "SpeakingAnswer(sentenceId=$sentenceId, userAnswer=$userAnswer, answerState=$answerState)"
        }
    }
}
