// Bridges for the merged class t.c_2 (animation-core): n getDurationScale (SuspendAnimationKt), t tween in its $default form
// (mask bit 0 duration, 1 delay, 2 easing), r repeatable with an initial start offset in milliseconds (mask bit 2: the repeat
// mode keeps its default, Restart).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package t

import androidx.compose.animation.core.durationScale

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import kotlin.coroutines.CoroutineContext

object c_2 {
    private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

    @JvmStatic fun n(context: CoroutineContext): Float = context.durationScale

    @JvmStatic fun <T> t(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
        if (given(mask, 0)) durationMillis else 300,
        if (given(mask, 1)) delayMillis else 0,
        if (given(mask, 2)) easing!! else FastOutSlowInEasing
    )

    @JvmStatic fun <T> r(iterations: Int, animation: DurationBasedAnimationSpec<T>, startOffsetMillis: Int, mask: Int): RepeatableSpec<T> =
        repeatable(iterations, animation, RepeatMode.Restart, StartOffset(startOffsetMillis))
}
