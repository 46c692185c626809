package app.jobs

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

/**
 * Missing from the tree, written from its caller coroutine2.SuspendTask (kind 2): the one running job of some [work];
 * a new start replaces the job held in [currentJob].
 */
class JobSlot(val work: suspend () -> Unit) {
    val currentJob = AtomicReference<Job?>(null)
}
