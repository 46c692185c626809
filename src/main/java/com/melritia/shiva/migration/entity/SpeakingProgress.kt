package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import serialization.ColumnName

@Keep
data class SpeakingProgress(
    @ColumnName("an")
    val answers: List<SpeakingAnswer> = emptyList<SpeakingAnswer>()
) {
    @Keep
    data class SpeakingAnswer(
        @ColumnName("id")
        val sentenceId: Int = -1,

        @ColumnName("ua")
        val userAnswer: String = "",

        @ColumnName("as")
        val answerState: EnhancementAnswerState = EnhancementAnswerState.NOT_ANSWERED
    )
}
