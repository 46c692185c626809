package app.model

import app.norsario.enums.FindWordState

/** SoundEventHandler kind 1's name for the outcome of a swiped Norsario word, as levels.NorsarioViewModel gives it. */
typealias WordResult = FindWordState
