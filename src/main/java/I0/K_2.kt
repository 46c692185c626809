// The selection magnifier's position step (foundation's rememberAnimatedMagnifierPosition, SuspendDispatcher case 7):
// the launched animation of the magnifier's position to its new target with the magnifier's spring.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package I0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class K_2(
    private val animatable: Animatable<Offset, AnimationVector2D>,
    private val target: Offset,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(target, MagnifierSpringSpec)
    }
}
