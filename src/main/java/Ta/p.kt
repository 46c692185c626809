package Ta

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Missing from the tree, written from its caller (course/ui/CourseComposables RoundIconButton, kind 7): the button's
 * draw-behind block, which fills the (clipped) button with the colour the provider gives now.
 */
class p(private val kind: Int, private val colorProvider: Function0<Any?>) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            7 -> (scope as DrawScope).drawRect(colorProvider() as Color)
        }
        return Unit
    }
}
