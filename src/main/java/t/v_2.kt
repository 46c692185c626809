// Bridges to androidx.compose.animation.core.EasingKt's easings under R8's letters, in declaration order
// (FastOutSlowIn, LinearOutSlowIn, FastOutLinearIn, Linear).
package t

import androidx.compose.animation.core.Easing

object v_2 {
    @JvmField val a: Easing = androidx.compose.animation.core.FastOutSlowInEasing
    @JvmField val b: Easing = androidx.compose.animation.core.LinearOutSlowInEasing
    @JvmField val c: Easing = androidx.compose.animation.core.FastOutLinearInEasing
    @JvmField val d: Easing = androidx.compose.animation.core.LinearEasing
}
