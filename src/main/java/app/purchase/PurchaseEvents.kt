package app.purchase

/** Missing from the tree, written from its caller coroutine2.SuspendTask (kind 9): what the purchase flow reports. */
sealed interface PurchaseEvent

/** A purchase finished, with its [result]. */
data class PurchaseCompleted(val result: Result) : PurchaseEvent {
    /** Whether the purchase went through, and the message to show when it did not. */
    data class Result(val isSuccessful: Boolean, val message: String?)
}
