// Bridges for the merged class androidx.compose.ui.draw.a: DrawModifierKt (a drawBehind, c drawWithContent) and
// PainterModifierKt (d the trimmed paint$default: mask bits 1 sizeToIntrinsics, 2 alignment, 3 contentScale,
// 4 alpha, 5 colorFilter).
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object a {
    /**
     * True when the bit is clear, meaning the caller passed that argument; mask 4 sets bit 2, so
     * alignment falls back to Alignment.Center.
     */
    private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

    /**
     * The unchecked cast lets callers holding a plain Function1 pass the block, which then runs
     * with a DrawScope receiver.
     */
    @JvmStatic fun a(modifier: Modifier, onDraw: Function1<*, *>): Modifier = modifier.drawBehind(onDraw as DrawScope.() -> Unit)

    @JvmStatic fun c(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)

    /**
     * sizeToIntrinsics is not taken, so paint keeps its default; alignment and contentScale must
     * be non-null whenever their bits are clear, as the !! throws otherwise.
     */
    @JvmStatic fun d(
        modifier: Modifier, painter: Painter, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
        colorFilter: ColorFilter?, mask: Int
    ): Modifier = modifier.paint(
        painter,
        alignment = if (given(mask, 2)) alignment!! else Alignment.Center,
        contentScale = if (given(mask, 3)) contentScale!! else ContentScale.Inside,
        alpha = if (given(mask, 4)) alpha else 1f,
        colorFilter = if (given(mask, 5)) colorFilter else null
    )
}
