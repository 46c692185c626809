@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.sync2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import app.work.privateFieldValue
import kotlin.coroutines.Continuation
import sc.startFrame

// SpeechSuspendLambda's library kinds (3-7) on the real animation classes, in the frame form (continuation passed)
// its state machine calls them in.

/** A state read through `.value`: the transition's target or current state, the animatable's target value. */
internal class StateValue(val value: Any?)

/** Kind 3, the nav host's transition state: seek toward its target (N), its target (d) and current (e) state, its transition (g). */
internal fun SeekableTransitionState<Any?>.N(fraction: Float, target: Any?, cont: Continuation<*>): Any? =
    startFrame(cont) { seekTo(fraction, target) }
internal val SeekableTransitionState<Any?>.d get() = StateValue(targetState)
internal val SeekableTransitionState<Any?>.e get() = StateValue(currentState)
internal val SeekableTransitionState<Any?>.g: Any? get() = privateFieldValue(SeekableTransitionState::class.java, "transition")

/** Kinds 4-6: the animatable snaps to a value (e), animates to it with a spec, and its target value (e.value). */
internal fun <T> Animatable<T, *>.e(cont: Continuation<*>, target: T): Any? = startFrame(cont) { snapTo(target) }
internal val Animatable<*, *>.e get() = StateValue(targetValue)
internal fun <T> animateToFrame(animatable: Animatable<T, *>, target: T, spec: AnimationSpec<T>, cont: Continuation<*>): Any? =
    startFrame(cont) { animatable.animateTo(target, spec) }

/** Kind 6: the ripple state layer's alpha animatable (the layer's class is package-private: named, not cast to). */
internal fun stateLayerAlpha(layer: Any?): Animatable<Float, *> =
    layer!!.privateFieldValue(Class.forName("androidx.compose.material.ripple.StateLayer"), "animatedAlpha")

/** Kind 7: the next frame of the clock runs the frame step. */
internal fun MonotonicFrameClock.U(onFrame: (Long) -> Unit, cont: Continuation<*>): Any? = startFrame(cont) { withFrameNanos(onFrame) }
