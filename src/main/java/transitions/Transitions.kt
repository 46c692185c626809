// Bridges: fadeIn$default/fadeOut$default (mask bit 2: the initial/target alpha
// not given) under the names app.ui.compose.IndexedLambda kind 22 uses; FadeVisibility (N3.l_2).
package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object Transitions {
    @JvmStatic
    fun enter(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(spec)

    @JvmStatic
    fun exit(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(spec)

    /** The content faded in while [visible] and out when not (AnimatedVisibility with fades), lowered. */
    @JvmStatic
    fun FadeVisibility(visible: Boolean, content: androidx.compose.runtime.internal.ComposableLambda,
                       composer: androidx.compose.runtime.Composer, changed: Int) = app.screen.lowered(composer, changed and 1) {
        androidx.compose.animation.AnimatedVisibility(visible, enter = fadeIn(), exit = fadeOut()) {
            content(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
