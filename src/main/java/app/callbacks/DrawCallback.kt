/*
 * Draws one of five simple shapes into a Compose DrawScope, chosen by kind. Each call builds a
 * Color from the packed Long and reuses radius as a width, stroke, alpha or circle radius, then
 * returns Unit.
 */
package app.callbacks

import android.graphics.CornerPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/** Kind-switched draw callback: invoke dispatches on [kind]. */
class DrawCallback(
    @JvmField val color: Long,
    @JvmField val radius: Float,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes radius before color; only the parameter order differs from the primary constructor.
     */
    constructor(radius: Float, color: Long, kind: Int) : this(color, radius, kind)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val drawBehind = p1 as DrawScope
                // Radius is read as Dp here, so radius 4 at density 2 gives an 8 px strip down the
                // left edge.
                val width = with(drawBehind) { Dp(radius).toPx() }
                val height = drawBehind.size.height
                drawBehind.drawRect(Color(color.toULong()), Offset.Zero, Size(width, height))
            }
            1 -> {
                val drawBehind = p1 as DrawScope
                val h = drawBehind.density * radius
                // Centring the stroke h/2 above the bottom makes it end exactly at the bottom
                // edge: height 100 and h 4 put the line at y 98.
                val startY = drawBehind.size.height - h / 2
                drawBehind.drawLine(
                    Color(color.toULong()),
                    Offset(0f, startY),
                    Offset(drawBehind.size.width, startY),
                    h,
                )
            }
            2 -> {
                val canvas = p1 as DrawScope
                // Radius serves as the alpha of this full-area fill.
                canvas.drawRect(Color(color.toULong()), alpha = radius)
            }
            3 -> {
                val canvas = p1 as DrawScope
                // Centred on the top edge, so only the lower half of the circle lies inside the
                // bounds.
                canvas.drawCircle(Color(color.toULong()), radius, Offset(canvas.center.x, 0f))
            }
            else -> {
                val drawBehind = p1 as DrawScope
                val height = drawBehind.size.height
                val width = drawBehind.size.width
                // Radius is raw pixels here, both stroke width and inset from the right edge; any
                // kind outside 0 to 3 draws this line.
                val x = width - radius
                drawBehind.drawLine(
                    Color(color.toULong()),
                    Offset(x, 0f),
                    Offset(x, height),
                    radius,
                    pathEffect = CornerPathEffect(180f).asComposePathEffect(),
                )
            }
        }
        return Unit
    }
}
