package queue

/** Missing from the tree, written from DispatchingCallback kind 2: the callbacks queued in arrival order. */
class QueueHolder {
    val queue = ArrayList<Function1<*, *>?>()
}
