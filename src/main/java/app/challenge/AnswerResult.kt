package app.challenge

/**
 * Missing from the tree, written from its caller (ChallengeAnswerSubmitter): what becomes of a submitted challenge.
 * PASSED finishes it, SKIPPED finishes it keeping the given answer as the incorrect one, FAILED leaves it as it is.
 */
enum class AnswerResult { PASSED, FAILED, SKIPPED }
