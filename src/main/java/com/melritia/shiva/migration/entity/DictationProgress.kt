package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import og.ColumnName

/**
 * Column names are abbreviated; detectedWordsCount is stored separately, and nothing here keeps it
 * equal to detectedWords.size.
 */
@Keep
data class DictationProgress(
    @ColumnName("twc")
    val totalWordsCount: Int = 0,
    @ColumnName("dwc")
    val detectedWordsCount: Int = 0,
    @ColumnName("dw")
    val detectedWords: List<DetectedWord> = emptyList()
){
    @Keep
    data class DetectedWord(
        @ColumnName("id")
        val sentenceId: Int,

        @ColumnName("cw")
        val correctWord: String,

        @ColumnName("iw")
        val incorrectWord: String,

        @ColumnName("aic")
        val answerIsCorrect: Boolean
    )
}
