package app.norsario

/** A Norsario main word's state, stored by name. */
enum class WordState { INCORRECT, CORRECT, GUIDE, NOT_IN_GUIDE, IS_IN_GUIDE_BUT_NOT_APPEARED, IS_IN_GUIDE_AND_APPEARED }

typealias WORD_STATE = WordState
