/*
 * Models dictation lesson data as immutable values: the content record holds its sentences and
 * words, and each sentence may hold challenges typed by ChallengeType. Top-level fields default to
 * empty or false when absent.
 */
package com.melritia.shiva.model.content

import androidx.annotation.Keep
import app.parcel.ChallengeType

@Keep
data class DictationContent(
        val cover: String = "",
        val files: List<String> = emptyList(),
        val sentences: List<Sentence> = emptyList(),
        val fileNotFound: Boolean = false,
        val words: List<Word> = emptyList()
) {


    @Keep
    data class Sentence(
            val challenges: List<Challenge>?,
            val id: Int,
            val position: Int,
            val sentence: String,
            val translate: String
    ) {

        /**
         * Both incorrectWord and incorrectWords are nullable, so a challenge may carry one,
         * several or no wrong options.
         */
        @Keep
        data class Challenge(
                val questionTitle: String?,
                val correctWord: String,
                val incorrectWord: String?,
                val incorrectWords: List<String>?,
                val type: ChallengeType
        )

    }

}
