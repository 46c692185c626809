/*
 * Answers each random request from the calling thread's ThreadLocalRandom, so no generator state
 * is shared between threads.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kc.a

class ThreadLocalRandomSource : a() {
    override fun d(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    /**
     * nextLong(bound) throws IllegalArgumentException unless bound is positive.
     */
    override fun f(bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(bound)
    }

    override fun g(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(0L, until)
    }

    override fun h(): Random {
        return ThreadLocalRandom.current()
    }
}
