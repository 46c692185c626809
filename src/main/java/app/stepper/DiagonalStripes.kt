/*
 * Paints a solid background and then a set of parallel slanted lines over a DrawScope, as a
 * function object that can be passed anywhere a (DrawScope) -> Unit is expected. The shift held in
 * the State moves every stripe sideways together.
 */
package app.stepper

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.sqrt

class DiagonalStripes(
    val backgroundColor: Color,
    val stripeSpacingDp: Dp,
    val stripeWidthDp: Dp,
    val stripeColor: Color,
    val offsetDp: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Read once per call, so all stripes in one pass get the same shift.
        val offset = offsetDp.value

        drawScope.drawRect(backgroundColor)

        val spacing = with(drawScope) { stripeSpacingDp.toPx() }
        val offsetPx = with(drawScope) { offset.dp.toPx() }
        val strokeWidth = with(drawScope) { stripeWidthDp.toPx() }

        val width = drawScope.size.width
        val height = drawScope.size.height
        // For a 300 by 400 canvas this is 500, so x runs from -500 to 800 and slanted lines still
        // reach the corners.
        val diagonalOverhang = sqrt(x = width * width + height * height)

        // Stripes start and end beyond the canvas so the slanted lines cover it fully
        for (x in (-diagonalOverhang.toInt())..(width + diagonalOverhang).toInt() step spacing.toInt()) {
            val start = Offset(x.toFloat() + offsetPx, -diagonalOverhang)
            val end = Offset(x.toFloat() - height + offsetPx, height + diagonalOverhang)

            drawScope.drawLine(
                color = stripeColor,
                start = start,
                end = end,
                strokeWidth = strokeWidth,
            )
        }
    }
}
