/*
 * Runs one of two suspending refresh jobs, selected by index, each handing one flow of p to a
 * PracticeScope handler. The runtime calls invoke, which builds a fresh instance through a and
 * then drives o. The label field records whether the single suspension point has been reached.
 */
package app.jaldatec

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Index 0 uses titleFlow; every other index uses previewFlow.
 */
class RefreshCoroutine(@JvmField val p: Field, continuation: Continuation<Any?>?, @JvmField val index: Int) : Yb.j_2(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    /**
     * Any index other than 0 becomes 1, and the new instance shares p.
     */
    override fun a(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (index) {
            0 -> return RefreshCoroutine(p, continuation, 0)
            else -> return RefreshCoroutine(p, continuation, 1)
        }
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        val scope = coroutineScope as CoroutineScope
        val completion = continuation as Continuation<Any?>
        // Passing the unit value starts o at label 0.
        return (a(completion, scope) as RefreshCoroutine).o(Sb.A_2.a)
    }

    // Collects the model's flow with a PracticeScope handler; resumes once after suspending
    override fun o(result: Any?): Any? {
        when (index) {
            0 -> {
                val suspended = Xb.a.COROUTINE_SUSPENDED
                val label = this.label
                // Label 1 means a resume after suspension; any other nonzero label throws.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    val flow = p.titleFlow
                    // label is set to 1 before the call, so a resume after suspension takes the
                    // label-1 path instead of starting again.
                    this.label = 1
                    // Only the suspended marker is returned early; any other result finishes at
                    // once with unit.
                    if (vc.n_2.h(flow, PracticeScope(p, null, 0), this) === suspended) {
                        return suspended
                    }
                }
                return Sb.A_2.a
            }
            else -> {
                val suspended = Xb.a.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    val flow = p.previewFlow
                    this.label = 1
                    if (vc.n_2.h(flow, PracticeScope(p, null, 1), this) === suspended) {
                        return suspended
                    }
                }
                return Sb.A_2.a
            }
        }
    }
}
