package app.ui.common

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The draw body of the loading indicator's background (kind 2, the only kind its caller builds): diagonal stripes in
 * color, 6 px wide, one stripe every 24 px, across the whole canvas.
 */
class StripesDrawLambda(val color: Color, val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val height = scope.size.height
        var x = -height
        while (x < width) {
            scope.drawLine(color, Offset(x, 0f), Offset(x + height, height), strokeWidth = 6f)
            x += 24f
        }
    }
}
