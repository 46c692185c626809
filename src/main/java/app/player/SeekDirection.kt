package app.player

/** The story player's sentence step (dictation SuspendTask kind 13): ordinal 0 steps back, 1 forward. */
enum class SeekDirection { BACKWARD, FORWARD }
