package app.leitner

/** The Leitner box's state as the dashboard's suggestions read it (SuggestionListBuilder). */
enum class LeitnerState { PENDING }

/** The Leitner box's state and the number of words waiting for review. */
data class LeitnerStatus(val state: LeitnerState, val pendingCount: Int)
