package v8

/** Missing from the tree, written from its caller (SuspendDispatcher kind 14): whole days until a Leitner card is due, and whether it was reviewed today. */
data class DaysUntilReview(val days: Long, val reviewedToday: Boolean)
