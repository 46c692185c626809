/*
 * Records whether a story was listened to and its per-question answers, which Gson maps from one-
 * and two-letter JSON keys.
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoryProgress(
    @SerializedName("l")
    val storyListened: Boolean = false,
    @SerializedName("a")
    val answers: List<StoryAnswers> = emptyList<StoryAnswers>()
) {
    /**
     * id and incorrectAnswer stay null when their keys are absent, and the state defaults to
     * NOT_ANSWERED.
     */
    @Keep
    data class StoryAnswers(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("ia")
        val incorrectAnswer: String? = null,

        @SerializedName("as")
        val answerState: EnhancementAnswerState = EnhancementAnswerState.NOT_ANSWERED,
    )
}
