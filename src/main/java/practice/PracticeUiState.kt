package practice

/** Missing from the tree, written from N3.l_2 kind 7: the practice screen's state, its items and the lesson content
 * the lesson screen shows (nothing shows while items is empty). */
data class PracticeUiState(val items: List<Any?> = emptyList(), val content: Any? = null)
