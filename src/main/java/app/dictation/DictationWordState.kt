package app.dictation

/** Whether the selected dictation word has a challenge, and whether it was answered. */
enum class ChallengeMode { NO_CHALLENGE, CHALLENGE_NOT_ANSWERED, CHALLENGE_ANSWERED }

/** The selected word's challenge: its mode, the answer typed and the one received, and whether it was right. */
data class DictationWordState(
    val mode: ChallengeMode,
    val answerInput: String?,
    val answerReceived: String?,
    val answerIsCorrect: Boolean?
) {
    /** The name SheetExpandEffect reads the mode by. */
    val challengeState: ChallengeMode get() = mode
}

/** The name ChallengeStateResolver gives it. */
typealias ChallengeUiState = DictationWordState
