/*
 * Holds one vocabulary entry with a required id and word, plus optional translation and
 * pronunciation and lists of example sentences, translations, verb forms and word types, each list
 * modeled by a nested data class.
 */
package com.melritia.shiva.model.content

import androidx.annotation.Keep
import enums.VerbFormType
import enums.WordType

@Keep
data class Word(
    val derivedOf: String? = null,
    val id: Int,
    val mainTranslate: String? = null,
    val sentences: List<Sentence> = emptyList(),
    val translates: List<Translation> = emptyList(),
    val us_pronunciation: String? = null,
    val verbForms: List<VerbForm> = emptyList(),
    val word: String,
    val wordTypes: List<WordType> = emptyList()
) {
    /**
     * Translate and type are nullable, so an example sentence may lack either.
     */
    @Keep
    data class Sentence(
        val sentence: String,
        val translate: String?,
        val type: WordType?
    )

    @Keep
    data class Translation(val id: Int, val word: String)

    @Keep
    data class VerbForm(val type: VerbFormType, val word: String)

    @Keep
    data class MainTranslate(val id: Int, val word: String)
}
