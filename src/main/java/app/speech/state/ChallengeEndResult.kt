package app.speech.state

/** How a speech challenge ended: whether it passed (ScreenEffectJob) and the challenge id, -1 before any. */
data class ChallengeEndResult(val passed: Boolean, val challengeId: Int)
