// Bridges to androidx.compose.animation.core.AnimateAsStateKt (animateDpAsState, animateFloatAsState).
package t

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** Mask bits as in the library signatures; a set bit leaves the library default. */
object d_2 {
    /** animateDpAsState(targetValue 0, animationSpec 1, label 2, finishedListener 3). */
    @JvmStatic fun a(targetValue: Float, animationSpec: AnimationSpec<Dp>?, label: String?, composer: Composer, changed: Int, mask: Int): State<Dp> {
        // Holds what animateDpAsState returns; it is set inside the lambda below and stays null
        // until that lambda runs.
        var state: State<Dp>? = null
        // Mask value 2 picks a default spring with Dp.VisibilityThreshold in place of
        // animationSpec, and value 4 picks the label "DpAnimation"; where a bit is clear the
        // argument must be non-null, because !! throws otherwise.
        val content: @Composable () -> Unit = {
            state = animateDpAsState(
                Dp(targetValue),
                if (mask and 2 != 0) spring(visibilityThreshold = Dp.VisibilityThreshold) else animationSpec!!,
                if (mask and 4 != 0) "DpAnimation" else label!!
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
        // The lambda ran synchronously in the call just above, with only bit 0 of changed passed
        // on, so state is set by this point.
        return state!!
    }

    /** animateFloatAsState(targetValue 0, animationSpec 1, visibilityThreshold 2, label 3, finishedListener 4). */
    @JvmStatic fun b(
        targetValue: Float, animationSpec: AnimationSpec<Float>?, label: String?, finishedListener: ((Float) -> Unit)?,
        composer: Composer, changed: Int, mask: Int
    ): State<Float> {
        var state: State<Float>? = null
        // Mask value 2 defaults the spec to spring(), 8 defaults the label to "FloatAnimation" and
        // 16 sets the listener to null; the threshold is always 0.01f. For example, mask 26
        // (16+8+2) keeps only targetValue and defaults the rest.
        val content: @Composable () -> Unit = {
            state = animateFloatAsState(
                targetValue,
                if (mask and 2 != 0) spring() else animationSpec!!,
                0.01f,
                if (mask and 8 != 0) "FloatAnimation" else label!!,
                if (mask and 16 != 0) null else finishedListener
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
        // Set by the lambda invoked just above, as in a.
        return state!!
    }
}
