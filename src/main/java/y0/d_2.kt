// Bridges for DrawScope's default-argument statics (y0.d_2): d drawCircle, g drawLine, h drawPath(brush), i drawPath(color),
// j drawRect(brush), m drawRoundRect(color). Mask bits follow each DrawScope function's parameters (receiver not counted); a set bit keeps the default.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package y0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

object d_2 {
    private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

    /** drawCircle(color 0, radius 1, center 2, alpha 3, style 4, colorFilter 5, blendMode 6). */
    @JvmStatic fun d(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawCircle(
            Color(color.toULong()),
            if (given(mask, 1)) radius else scope.size.minDimension / 2f,
            if (given(mask, 2)) Offset(center) else scope.center,
            if (given(mask, 3)) alpha else 1f,
            if (given(mask, 4)) style!! else Fill
        )

    /** drawLine(color 0, start 1, end 2, strokeWidth 3, cap 4, pathEffect 5, alpha 6, colorFilter 7, blendMode 8). */
    @JvmStatic fun g(
        scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int
    ) = scope.drawLine(
        Color(color.toULong()), Offset(start), Offset(end),
        if (given(mask, 3)) strokeWidth else Stroke.HairlineWidth,
        if (given(mask, 4)) StrokeCap(cap) else Stroke.DefaultCap,
        if (given(mask, 5)) pathEffect else null
    )

    /** drawPath(path 0, brush 1, alpha 2, style 3, colorFilter 4, blendMode 5). */
    @JvmStatic fun h(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawPath(path, brush, if (given(mask, 2)) alpha else 1f, if (given(mask, 3)) style!! else Fill)

    /** drawPath(path 0, color 1, alpha 2, style 3, colorFilter 4, blendMode 5). */
    @JvmStatic fun i(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawPath(path, Color(color.toULong()), if (given(mask, 2)) alpha else 1f, if (given(mask, 3)) style!! else Fill)

    /** drawRect(brush 0, topLeft 1, size 2, alpha 3, style 4, colorFilter 5, blendMode 6). */
    @JvmStatic fun j(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        val origin = if (given(mask, 1)) Offset(topLeft) else Offset.Zero
        scope.drawRect(
            brush, origin,
            if (given(mask, 2)) Size(size) else Size(scope.size.width - origin.x, scope.size.height - origin.y),
            if (given(mask, 3)) alpha else 1f,
            if (given(mask, 4)) style!! else Fill
        )
    }

    /** drawRoundRect(color 0, topLeft 1, size 2, cornerRadius 3, style 4, alpha 5, colorFilter 6, blendMode 7). */
    @JvmStatic fun m(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
        val origin = if (given(mask, 1)) Offset(topLeft) else Offset.Zero
        scope.drawRoundRect(
            Color(color.toULong()), origin,
            if (given(mask, 2)) Size(size) else Size(scope.size.width - origin.x, scope.size.height - origin.y),
            if (given(mask, 3)) CornerRadius(cornerRadius) else CornerRadius.Zero,
            if (given(mask, 4)) style!! else Fill
        )
    }
}
