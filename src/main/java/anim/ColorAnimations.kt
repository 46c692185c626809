// Bridges to androidx.compose.animation.animateColorAsState in its lowered $default form (mask bit 1: default spring, bit 3:
// no finished listener); the target comes as a Color or packed.
package anim

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object ColorAnimations {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animateColorAsState(
        target: Any, animationSpec: Any?, label: String, composer: Composer, changed: Int, mask: Int
    ): State<Color> {
        val color = if (target is Color) target else Color((target as Long).toULong())
        val content: @Composable () -> State<Color> = {
            animateColorAsState(
                color,
                if (mask and 2 == 0) animationSpec as AnimationSpec<Color> else spring(),
                if (mask and 4 == 0) label else "ColorAnimation"
            )
        }
        return (content as (Composer, Int) -> State<Color>)(composer, 0)
    }
}
