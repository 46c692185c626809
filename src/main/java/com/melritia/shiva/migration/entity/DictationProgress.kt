/*
 * Holds dictation results in a compact JSON form, mapping short keys to readable names: word
 * totals plus per-word detections.
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DictationProgress(
    @SerializedName("twc")
    val totalWordsCount: Int = 0,
    @SerializedName("dwc")
    val detectedWordsCount: Int = 0,
    @SerializedName("dw")
    val detectedWords: List<DetectedWord> = emptyList()
){
    /**
     * Each entry ties a sentence id to its correct and entered word; without defaults, all four
     * fields must be given.
     */
    @Keep
    data class DetectedWord(
        @SerializedName("id")
        val sentenceId: Int,

        @SerializedName("cw")
        val correctWord: String,

        @SerializedName("iw")
        val incorrectWord: String,

        @SerializedName("aic")
        val answerIsCorrect: Boolean
    )
}
