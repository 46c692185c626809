package app.state

/** The challenge on show with its selected answer (dictation SuspendTask kind 11 reads both). */
typealias ChallengeState = app.challenge.StoryChallengeHolder
