/*
 * Holds speaking material: a cover, file names, sentences and words, each empty by default.
 */
package com.melritia.shiva.model.content

import androidx.annotation.Keep

@Keep
data class SpeakingContent(
    val cover: String = "",
    val files: List<String> = listOf(),
    val sentences: List<Sentence> = listOf(),
    val words: List<Word> = listOf()
) {
    /**
     * Each field is required, unlike the outer class's defaults.
     */
    @Keep
    data class Sentence(
        val audio_file_name: String,
        val position: Int,
        val sentence: String,
        val sentence_id: Int,
        val speaking_id: Int,
        val translate: String
    )
}
