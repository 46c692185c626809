package io

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * Written from its user shared.AppHelper (scheduleTimeout/awaitNextTimeout, a copy of Okio's async timeout queue,
 * whose own queue is private to Okio): a timeout node in a list sorted by deadline, behind a sentinel head.
 */
open class TimeoutNode : okio.Timeout() {
    @JvmField var timeoutAt = 0L
    @JvmField var next: TimeoutNode? = null
    @JvmField var state = 0

    /** The deadline as an absolute System.nanoTime value. */
    fun nowNanos(): Long = deadlineNanoTime()

    /** Called by the watchdog when the node's time is up. */
    open fun timedOut() {}

    companion object {
        @JvmField val lock = ReentrantLock()
        @JvmField val condition: Condition = lock.newCondition()
        @JvmField var head: TimeoutNode? = null
        const val IDLE_TIMEOUT_MILLIS = 60_000L
        @JvmField val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)
    }
}
