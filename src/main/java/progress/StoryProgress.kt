/*
 * Keeps story progress as a flag for whether the story was listened to plus an ordered list of
 * per-question answers, each with a nullable id, a nullable incorrect answer and a state; Gson
 * maps the fields to one- or two-letter JSON keys.
 */
package progress

import com.google.gson.annotations.SerializedName

class StoryProgress(
    @SerializedName("a")
    val answers: List<StoryAnswers>,
    @SerializedName("l")
    val storyListened: Boolean
) {
    /**
     * Used when Gson builds the object without these keys: no answers and the story not yet
     * listened.
     */
    constructor() : this(emptyList(), false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryProgress) return false
        if (storyListened != other.storyListened) return false
        if (answers != other.answers) return false
        return true
    }

    override fun hashCode(): Int {
        var result = storyListened.hashCode()
        result = 31 * result + answers.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoryProgress(storyListened=$storyListened, answers=$answers)"
    }

    class StoryAnswers(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("ia")
        val incorrectAnswer: String?,
        @SerializedName("as")
        val answerState: AnswerState
    ) {
        /**
         * Both id and incorrect answer start null and the state NOT_ANSWERED, so blank entries
         * compare and hash alike.
         */
        constructor() : this(null, null, AnswerState.NOT_ANSWERED)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StoryAnswers) return false
            if (id != other.id) return false
            if (incorrectAnswer != other.incorrectAnswer) return false
            if (answerState != other.answerState) return false
            return true
        }

        override fun hashCode(): Int {
            // A null id starts the hash at 0.
            var result = id?.hashCode() ?: 0
            result = 31 * result + (incorrectAnswer?.hashCode() ?: 0)
            result = 31 * result + answerState.hashCode()
            return result
        }

        override fun toString(): String {
            return "StoryAnswers(id=$id, incorrectAnswer=$incorrectAnswer, answerState=$answerState)"
        }
    }
}
