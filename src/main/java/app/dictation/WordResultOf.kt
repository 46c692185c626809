package app.dictation

import app.evaluation.WordResult

/**
 * The result shown on [word]: once the challenge is answered, the word that was received is CORRECT or WRONG as the
 * state says; before that, or for any other word, null (no result).
 */
fun wordResult(state: DictationWordState, word: String): WordResult? {
    if (state.mode != ChallengeMode.CHALLENGE_ANSWERED || state.answerReceived != word) return null
    return if (state.answerIsCorrect == true) WordResult.CORRECT else WordResult.WRONG
}
