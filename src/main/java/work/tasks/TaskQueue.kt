// Written from its caller, WorkTaskFunction kind 0 (a snapshot observer's notification pass, library internals): the
// queue of observed scopes under its lock, the flag that keeps a nested pass out, and whether changes are pending;
// each entry's invalidated scopes (a scatter set's elements and metadata words) and its change callback.
package work.tasks

interface TaskQueue {
    val lock: Any
    var running: Boolean
    val queue: Queue
    fun hasPending(): Boolean

    interface Queue {
        val content: Array<Any?>
        val size: Int
    }
}

interface QueueEntry {
    val observers: ObserverSet
    val callback: (Any?) -> Unit

    interface ObserverSet {
        val elements: Array<Any?>
        val metadata: LongArray
        fun clear()
    }
}
