package app.ladder

/**
 * Missing from the tree, written from its callers (ContentCaseLambda steps 15 and 22, SuspendBlock kind 27's answer
 * state): the state of a spoken answer - not answered yet, or its result shown.
 */
enum class SpeakingState { NOT_ANSWERED, RESULT }
