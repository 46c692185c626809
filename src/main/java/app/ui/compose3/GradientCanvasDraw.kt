/*
 * Draws a layered curved shape into a DrawScope. Three filled curved paths of decreasing vertical
 * extent are drawn, then a shade over the upper half of the innermost path, a 2-pixel midline, and
 * 1-pixel horizontal lines stepSize apart clipped to the innermost path. Every shape spans from
 * shrinkWidth to width minus shrinkWidth horizontally.
 */
package app.ui.compose3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.clipRect
import app.ui.shapes.curvedPath

/** Draws three nested curved outlines, a shaded upper half and evenly spaced cross lines. */
class GradientCanvasDraw(
    val shrinkRatio: Float,
    val strokeWidth: Float,
    val color1: Color,
    val gapSize: Float,
    val color2: Color,
    val color3: Color,
    val fillColor: Color,
    val curvature: Float,
    val shadowColor: Color,
    val stepSize: Float,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val width = size.width
            val height = size.height
            // io is the vertical midpoint, and every horizontal line below is laid out from it.
            val io = height / 2f
            // A width of 400 with a shrinkRatio of 0.5 gives a shrinkWidth of 100 and an io2 of
            // 300.
            val shrinkWidth = width / 2f * shrinkRatio
            val io2 = width - shrinkWidth

            // The outer path reaches strokeWidth above and below the bounds. It is drawn first so
            // that the later fills cover its middle, and color1 remains only where this path
            // extends beyond them.
            val path = curvedPath(curvature, width, io2, io, shrinkWidth, -strokeWidth, height + strokeWidth)
            drawPath(path, color1, style = Fill)

            // The middle path extends gapSize beyond the bounds, so color2 shows as a band between
            // the outer and inner fills when gapSize is below strokeWidth.
            val path1 = curvedPath(curvature, width, io2, io, shrinkWidth, -gapSize, gapSize + height)
            drawPath(path1, color2, style = Fill)

            // The inner path fits the exact height and is reused below as the clip for the shading
            // and the lines.
            val path2 = curvedPath(curvature, width, io2, io, shrinkWidth, 0f, height)
            drawPath(path2, color3, style = Fill)

            // The gradient runs from transparent at the top to 20% black at the midline, clipped
            // to both the inner path and the top half.
            clipPath(path2) {
                clipRect(0f, 0f, size.width, io) {
                    drawRect(
                        Brush.verticalGradient(
                            listOf(Color.Transparent, Color.Black.copy(alpha = 0.2f)),
                            startY = 0f,
                            endY = io,
                        ),
                        topLeft = Offset.Zero,
                        size = Size(width, io),
                    )
                }
            }

            // This line is not clipped, so it runs straight from shrinkWidth to io2 even where the
            // curve is narrower.
            drawLine(fillColor, start = Offset(shrinkWidth, io), end = Offset(io2, io), strokeWidth = 2f)

            // Lines start at the midline and step outward in both directions, so one line always
            // lies on io. StepSize must be positive, or the loops never end. For example, a height
            // of 100 and a stepSize of 20 draw lines at 50, 70 and 90, then at 30 and 10.
            clipPath(path2) {
                var y = io
                while (y <= height) {
                    drawLine(shadowColor, start = Offset(shrinkWidth, y), end = Offset(io2, y), strokeWidth = 1f)
                    y += stepSize
                }
                var upperY = io - stepSize
                while (upperY >= 0f) {
                    drawLine(shadowColor, start = Offset(shrinkWidth, upperY), end = Offset(io2, upperY), strokeWidth = 1f)
                    upperY -= stepSize
                }
            }
        }
    }
}
