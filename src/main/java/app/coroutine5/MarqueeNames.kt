// The members the state-machine lambda's kind 2 (foundation's MarqueeModifierNode animation) uses under R8's names;
// the node's fields are private (reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
package app.coroutine5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.work.privateFieldValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private val marqueeClass get() = Class.forName("androidx.compose.foundation.MarqueeModifierNode")

/** The marquee's offset animation, its initial delay (ms) and its velocity (dp per second). */
internal val Modifier.Node.x: Animatable<Float, AnimationVector1D> get() = privateFieldValue(marqueeClass, "offset")
internal val Modifier.Node.o: Int get() = privateFieldValue(marqueeClass, "initialDelayMillis")
internal val Modifier.Node.p: Float get() = privateFieldValue(marqueeClass, "velocity")

/** The layout node's density. */
internal val LayoutNode.x: Density get() = density

/** Density.toPx of a Dp value. */
internal fun Density.X(dp: Float): Float = Dp(dp).toPx()

/** Animatable.snapTo, the block's continuation first (as the lowered call passes it). */
internal fun Animatable<Float, AnimationVector1D>.e(continuation: Continuation<Any?>, value: Float): Any? =
    suspend { snapTo(value) }.startCoroutineUninterceptedOrReturn(continuation)

/** Animatable.animateTo with [spec] (no initial velocity or end listener given), the block's continuation last. */
internal fun Animatable<Float, AnimationVector1D>.animateTo(target: Float?, spec: AnimationSpec<Float>, continuation: Continuation<Any?>): Any? =
    suspend { animateTo(target as Float, spec) }.startCoroutineUninterceptedOrReturn(continuation)
