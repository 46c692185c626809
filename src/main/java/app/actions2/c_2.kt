// Bridge to compose animation-core (SuspendAnimationKt.animateTo$default, AnimationSpecKt.spring$default) as
// jaldatec SuspendTask kind 4 calls them: foundation's LazyLayoutScrollDeltaBetweenPasses settles its delta to 0 with
// a spring of medium-low stiffness and the given visibility threshold (the stiffness is the constant that step passes).
package app.actions2

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring

object c_2 {
    @JvmStatic
    suspend fun i(
        state: AnimationState<Float, AnimationVector1D>, target: Float, spec: AnimationSpec<Float>, sequential: Boolean,
        block: (AnimationScope<Float, AnimationVector1D>.() -> Unit)?, mask: Int,
    ) = state.animateTo(target, spec, sequential, if (mask and 8 != 0 || block == null) ({}) else block)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun s(mask: Int, visibilityThreshold: Float): SpringSpec<Float> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = visibilityThreshold)
}
