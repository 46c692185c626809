package app.sounds

/** The sounds a word-search path plays by its length (the last entry for longer paths). */
object SoundEffects {
    val sequence: List<SoundEffect> = listOf(SoundEffect.FIND_WORD_CHARACHTER_1)
}
