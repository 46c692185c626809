/*
 * Draws a horizontal dashed line along the top edge of the area, from x 0 to the full width,
 * stroked radius wide.
 */
package app.ui6

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

class DashedLineDrawer(
    private val radius: Float,
    private val gap: Float,
    private val center: Float,
    private val color: Color
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        val scope = drawScope
        val start = Offset(0f, 0f)
        val end = Offset(scope.size.width, 0f)
        // The first interval is drawn and the second left blank, so gap sets the dash length and
        // center sets the space between dashes.
        val dash = floatArrayOf(this.gap, this.center)
        val pathEffect = PathEffect.dashPathEffect(dash, 0f)
        scope.drawLine(color = this.color, start = start, end = end, strokeWidth = this.radius, pathEffect = pathEffect)
    }
}
