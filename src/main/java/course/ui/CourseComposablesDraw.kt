package course.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Written from its caller, app.ui.compose2.ComposableLambda scene 9 (another build's course screen), which builds it as
 * CourseComposables(color, height, kind): the draw lambda under the card. Kind 3: the overlay colour over the top
 * [height] pixels.
 */
class CourseOverlayDraw(val color: Long, val height: Float, val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            3 -> (scope as DrawScope).run { drawRect(Color(color.toULong()), size = Size(size.width, height)) }
            else -> throw IllegalStateException("CourseOverlayDraw kind $kind is not written")
        }
    }
}
