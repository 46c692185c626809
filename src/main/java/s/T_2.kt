// Bridge: androidx.compose.animation.SingleValueAnimationKt under its R8 name: a is animateColorAsState in its $default
// form (targetValue 0, animationSpec 1, label 2, finishedListener 3; a set mask bit leaves the library default).
package s

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object T_2 {
    @JvmStatic fun a(
        targetValue: Color, animationSpec: AnimationSpec<Color>?, label: String?, composer: Composer, changed: Int, mask: Int
    ): State<Color> {
        var state: State<Color>? = null
        val content: @Composable () -> Unit = {
            state = animateColorAsState(
                targetValue,
                if (mask and 2 != 0) spring() else animationSpec!!,
                if (mask and 4 != 0) "ColorAnimation" else label!!
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
        return state!!
    }
}
