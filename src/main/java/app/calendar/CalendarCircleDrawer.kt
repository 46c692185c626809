/*
 * Draws a progress gauge as two round-capped arcs over the top half of a ring. Both start at the
 * left end: a full half-ring in topColor, then an arc in bottomColor covering the progress
 * fraction of it.
 */
package app.calendar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

internal class CalendarCircleDrawer(
    private val sizeDp: Dp,
    private val topColor: ULong,
    private val progress: Float,
    private val bottomColor: ULong,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val strokeSize = with(drawScope) { sizeDp.toPx() }
        // The arc box is inset by half the stroke on each side so the stroke stays inside the
        // canvas width; only the width is read, not the height.
        val arcSize = drawScope.size.width - strokeSize
        val stroke = Stroke(width = strokeSize, cap = StrokeCap.Round)
        val offset = strokeSize / 2

        drawScope.drawArc(
            color = Color(topColor),
            startAngle = 180f,
            sweepAngle = 180f,
            useCenter = false,
            topLeft = Offset(offset, offset),
            size = Size(arcSize, arcSize),
            style = stroke,
        )

        drawScope.drawArc(
            color = Color(bottomColor),
            startAngle = 180f,
            sweepAngle = 180f * progress,
            useCenter = false,
            topLeft = Offset(offset, offset),
            size = Size(arcSize, arcSize),
            style = stroke,
        )
    }
}
