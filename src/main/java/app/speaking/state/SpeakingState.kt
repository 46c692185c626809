package app.speaking.state

/** The spoken-answer state under the package SuspendBlock imports it from. */
typealias SpeakingState = app.ladder.SpeakingState
