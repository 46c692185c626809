/*
 * Holds the suspended state of a LottieComposeHelpers.awaitStarted call. On resume it stores the
 * result and sets the sign bit of label to mark re-entry, then calls awaitStarted again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image2

import androidx.lifecycle.Lifecycle
import app.ui6.LottieComposeHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Helper class for coroutine
class LifecycleContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var ref: Ref.ObjectRef<Any?>? = null
    var lifecycle: Lifecycle? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return LottieComposeHelpers.awaitStarted(null, this)
    }
}
