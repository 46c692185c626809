package app.content

import app.course.WordEntry

/** Missing from the tree, written from its caller levels.buildResult: a guided word as a main-word row (its level is not known there: 0). */
object ContentMapper {
    fun mapToJavalMainWord(word: FoundWord): WordEntry = WordEntry(word = word.word)
}
