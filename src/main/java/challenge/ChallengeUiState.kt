package challenge

/** Missing from the tree, written from N3.l_2 kind 9: the challenge screen's state (current challenge, progress,
 * whether it is completed). */
data class ChallengeUiState(val challenge: Any? = null, val progress: Float = 0f, val completed: Boolean = false)
