@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package B

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Missing from the tree, written from its callers: the dispose step of effects that hold two objects, chosen by
 * [kind]. 8 and 10 (ConnectionAction, LambdaDispatcher) take the observer their effect added off the lifecycle;
 * 12 takes the child transition off its parent; 13 drops the deferred animation from its transition. Kind 11
 * (LambdaDispatcher over app.actions2.D_2) is not known from its caller and does nothing here.
 */
class C0_2(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            8, 10 -> (first as Lifecycle).removeObserver(second as LifecycleObserver)
            12 -> (first as Transition<*>).removeTransition(second as Transition<*>)
            13 -> (first as Transition<Any?>).removeAnimation(second as Transition<Any?>.DeferredAnimation<*, *>)
        }
    }
}
