// The suspend block class app.purchase2.SuspendTask kind 0 starts under CardViewModel's copyCardNumberJob.
// Only kind 27 is used from this tree (written from its one call site: the view model and the card details).
package app.common

import app.card.CardDetails
import app.purchase2.CardViewModel
import kotlin.coroutines.Continuation

class SuspendBlocks(
    @JvmField val state: Any?,
    @JvmField val payload: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Yb.j_2(2, completion), Function2<Any?, Any?, Any?> {

    /** A fresh block with the same fields and kind for each start. */
    override fun a(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        SuspendBlocks(state, payload, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (a(p2 as Continuation<Any?>, p1) as SuspendBlocks).o(Unit)
    }

    /** Kind 27: the card number of [payload] is copied; the view model's copiedCard holds those details. */
    override fun o(result: Any?): Any? {
        ed.k_2.V(result)
        return when (kind) {
            27 -> {
                (state as CardViewModel).copiedCard.value = payload as CardDetails
                Unit
            }
            else -> throw IllegalStateException("SuspendBlocks kind $kind is not in this build")
        }
    }
}
