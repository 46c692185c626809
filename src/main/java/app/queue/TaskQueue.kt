// Written from app.flow.TaggedHolder (paging's hint handler state under the name it uses): the two hint slots and the
// lock; submit keeps an access hint as the last one and runs the block on both slots, under the lock.
package app.queue

import app.flow.QueueSlot
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class TaskQueue {
    var first: QueueSlot? = null
    var second: QueueSlot? = null
    var lock: ReentrantLock? = null
    var lastAccess: Any? = null

    fun submit(access: Any?, block: (QueueSlot?, QueueSlot?) -> Unit) = lock!!.withLock {
        if (access != null) lastAccess = access
        block(first, second)
    }
}
