package data

/** Written from its caller, WorkerCoroutine kind 21: the item a review is submitted for (no member is read). */
interface ReviewItem
