package app.speaking.state

/** The spoken-answer state under the package SuspendBlock imports it from: the sentence's answer state
 *  (SpeakingSentence.answerState, an EnhancementAnswerState) that kind 27 compares with NOT_ANSWERED. */
typealias SpeakingState = com.melritia.shiva.migration.entity.EnhancementAnswerState
