package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import serialization.ColumnName

@Keep
data class StoryProgress(
    @ColumnName("l")
    val storyListened: Boolean = false,
    @ColumnName("a")
    val answers: List<StoryAnswers> = emptyList<StoryAnswers>()
) {
    /**
     * Unlike SpeakingAnswer, id defaults to null rather than -1, and each answer starts as
     * NOT_ANSWERED.
     */
    @Keep
    data class StoryAnswers(
        @ColumnName("id")
        val id: Int? = null,

        @ColumnName("ia")
        val incorrectAnswer: String? = null,

        @ColumnName("as")
        val answerState: EnhancementAnswerState = EnhancementAnswerState.NOT_ANSWERED,
    )
}
