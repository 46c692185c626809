/*
 * Holds one story's data in immutable values, with every list defaulting to empty so an instance
 * can be built with no arguments.
 */
package com.melritia.shiva.model.content

import androidx.annotation.Keep
import parcel.EditCommand
import app.parcel.QuestionType

@Keep
data class StoryContent(
    val contents: List<Content> = emptyList(),
    val words: List<Word> = emptyList(),
    val sentences: List<Sentence> = emptyList(),
    val audio: String = "",
    val cover: String = "",
    val fileNotFound: Boolean = false,
    val files: List<String> = emptyList(),
    val challenges: List<StoryChallenge> = emptyList()
) {
    /**
     * Only hasTranslate is mutable and has a default, so it can change after construction; every
     * other Content field must be supplied.
     */
    @Keep
    data class Content(
        val end: Int,
        val index: Int,
        val start: Int,
        val sentence_id: Int,
        val text: String,
        val type: EditCommand,
        var hasTranslate: Boolean = false
    )

    /**
     * Sentence has no defaults, so all four fields must be supplied.
     */
    @Keep
    data class Sentence(
        val end: Int,
        val id: Int,
        val start: Int,
        val translate: String
    )

    /**
     * Every field has a default, so an id of -1 and a null question_type mark a challenge built
     * without those values.
     */
    @Keep
    data class StoryChallenge(
        val id: Int = -1,
        val title: String = "",
        val question_type: QuestionType? = null,
        val question: String = "",
        val question_desc: String = "",
        val correct_answer: String = "",
        val file_name: String = "",
        val answers: List<String> = emptyList()
    )
}
