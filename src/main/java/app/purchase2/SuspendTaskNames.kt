// The members purchase2.SuspendTask's lowered blocks call, under the names they use (library internals).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.purchase2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import app.work.privateFieldValue
import kotlin.coroutines.Continuation
import sc.startFrame

/** Kind 19: the ripple state layer's alpha animation (StateLayer.animatedAlpha, private: by reflection). */
internal val I0.w_2.c: Any? get() = privateFieldValue(androidx.compose.material.ripple.StateLayer::class.java, "animatedAlpha")

/** Kind 19: the layer's alpha animates to [target] with [spec] (Animatable.animateTo), the block's continuation last. */
internal fun animateTo(animatable: Animatable<Float, *>, target: Float, spec: AnimationSpec<Float>, continuation: Continuation<*>): Any? =
    startFrame(continuation) { animatable.animateTo(target, spec) }
