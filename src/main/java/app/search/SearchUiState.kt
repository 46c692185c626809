package app.search

/** The search screen's results, ranked (conversation SuspendLambdaContinuation kind 18 copies the sorted list in). */
data class SearchUiState(val words: List<Any?> = emptyList())
