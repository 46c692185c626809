// Bridge to the Stroke constructor's default-argument form (width 0, miter 1, cap 2, join 3, pathEffect 4; a set bit keeps the default).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package y0

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

fun h(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke = Stroke(
    if (mask and 1 == 0) width else 0f,
    if (mask and 2 == 0) miter else Stroke.DefaultMiter,
    if (mask and 4 == 0) StrokeCap(cap) else Stroke.DefaultCap,
    if (mask and 8 == 0) StrokeJoin(join) else Stroke.DefaultJoin,
    if (mask and 16 == 0) pathEffect else null
)
