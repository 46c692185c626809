/*
 * Models speaking progress as a list of answers that Gson maps from short JSON keys.
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpeakingProgress(
    @SerializedName("an")
    val answers: List<SpeakingAnswer> = emptyList<SpeakingAnswer>()
) {
    /**
     * An absent key leaves sentenceId at -1, userAnswer empty and the state NOT_ANSWERED.
     */
    @Keep
    data class SpeakingAnswer(
        @SerializedName("id")
        val sentenceId: Int = -1,

        @SerializedName("ua")
        val userAnswer: String = "",

        @SerializedName("as")
        val answerState: EnhancementAnswerState = EnhancementAnswerState.NOT_ANSWERED
    )
}
