package app.practice

/**
 * Missing from the tree, written from its caller (app.download.UiActionLambda kind 24, which hands the selection on
 * only when there is one): a challenge's state with the answer selected in it.
 */
data class ChallengeState(val selected: Any? = null)
