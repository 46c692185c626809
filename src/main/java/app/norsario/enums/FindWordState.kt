package app.norsario.enums

/** What a swipe on the Norsario grid found. */
enum class FindWordState {
    FIND_MAIN_WORD, FIND_MAIN_WORD_ON_DIFFERENT_COORIDATES, FIND_BONUS_WORD, BONUS_ALREADY_FOUND, WORD_NOT_FOUND,
}
