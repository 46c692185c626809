package app.mapping

import app.model.WordResult
import app.sound.SoundEffect

/**
 * Missing from the tree, written from SoundEventHandler kind 1: the sound of a swiped word's outcome. A found main or
 * bonus word plays the found-word sound, an already found bonus word its own sound; the rest stay silent (null).
 */
fun mapWordResult(result: WordResult): SoundEffect? = when (result) {
    WordResult.FIND_MAIN_WORD, WordResult.FIND_BONUS_WORD -> SoundEffect.FIND_WORD_CHARACHTER_1
    WordResult.BONUS_ALREADY_FOUND -> SoundEffect.NORSARIO_BONUS_WORD_ALREADY_FOUND
    else -> null
}
