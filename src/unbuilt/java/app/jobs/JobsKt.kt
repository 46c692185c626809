package app.jobs

import app.content3.SuspendBlock
import app.content3.callFromFrame
import kotlin.coroutines.Continuation
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

/**
 * Missing from the tree, written from its caller content3.SuspendBlock (kinds 9 and 17, whose frame calls it): the
 * job kept in [job] is cancelled and [block] runs as the new one, launched in the caller's context; the new job clears
 * the property when it ends (SuspendBlock kind 21).
 */
object JobsKt {
    @JvmStatic
    fun replaceJob(cont: Continuation<Any?>, block: Any, job: KMutableProperty0<*>): Any? = callFromFrame(cont) {
        @Suppress("UNCHECKED_CAST")
        val slot = job as KMutableProperty0<Any?>
        (slot.get() as kotlinx.coroutines.Job?)?.cancel()
        val run = SuspendBlock(null, block as Function2<*, *, *>, slot)
        @Suppress("UNCHECKED_CAST")
        slot.set(CoroutineScope(currentCoroutineContext()).launch(block = run as suspend CoroutineScope.() -> Unit))
        Unit
    }
}
