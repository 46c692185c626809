/*
 * Paints a vertical progress display on a DrawScope through four d_2.m calls, each given a color
 * and packed offset, size and corner values. The first covers progressTop to the bottom in the
 * track color. The second starts at the top in color and reaches percent of the height past
 * progressTop. The last two are inset by the converted progressLineWidth on every side, and the
 * first of those is shifted down by the converted sideLineDistance.
 */
package app.ui7
import w0.*
import y0.*

import app.fonts.ColorPalette
import androidx.compose.ui.graphics.Color
import y0.d_2
import androidx.compose.ui.graphics.drawscope.DrawScope

class ProgressCanvasDrawer(val progress: Float, val percent: Int, val startStrokeWidth: Float, val progressLineWidth: Float, val sideLineDistance: Float, val color: Long) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        val trackColor: Long = ColorPalette.progressBackgroundColor
        // The size long packs the width's float bits in the high 32 bits and the height's in the
        // low 32 bits.
        val width: Float = Float.fromBits((p1.e() shr 32).toInt())
        val height: Float = Float.fromBits((p1.e() and 0xffffffffL).toInt())
        val corner: Float = p1.X(this.startStrokeWidth)
        val inset: Float = p1.X(this.progressLineWidth)
        val topOffset: Float = p1.X(this.sideLineDistance)
        // progress is a fraction of the height; for example, 0.25 on a 400 px tall canvas puts
        // progressTop at 100.
        val progressTop: Float = height * this.progress
        // Offsets and sizes are packed as two floats in one long: x in the high bits, y in the low bits.
        d_2.m(
            p1, trackColor,
            (0.0f.toRawBits().toLong() shl 32) or (progressTop.toRawBits().toLong() and 0xffffffffL),
            (width.toRawBits().toLong() shl 32) or ((height - progressTop).toRawBits().toLong() and 0xffffffffL),
            (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xffffffffL),
            null, 240
        )
        // This uses the same packing as the other pairs with the halves written in the other
        // order; x still lands in the high bits.
        val origin: Long = (0.0f.toRawBits().toLong() and 0xffffffffL) or (0.0f.toRawBits().toLong() shl 32)
        // For example, with percent 50, height 400 and progressTop 100, fillHeight is 50 * 400 /
        // 100 + 100 = 300.
        val fillHeight: Float = this.percent * height / 100 + progressTop
        val fillSize: Long = (width.toRawBits().toLong() shl 32) or (fillHeight.toRawBits().toLong() and 0xffffffffL)
        val cornerSize: Long = (corner.toRawBits().toLong() and 0xffffffffL) or (corner.toRawBits().toLong() shl 32)
        d_2.m(p1, this.color, origin, fillSize, cornerSize, null, 240)
        // The inset applies on both sides, so a canvas 100 wide with inset 8 gives innerWidth 84.
        val doubleInset: Float = 2 * inset
        val shadowColor: Long = Color.b(Color.b, 0.1f)
        // Only this region's y moves down by topOffset while its size matches the next region's,
        // so it extends topOffset past that region's bottom edge.
        val shadowTopLeft: Long = (inset.toRawBits().toLong() shl 32) or ((inset + topOffset).toRawBits().toLong() and 0xffffffffL)
        val innerWidth: Float = width - doubleInset
        val innerHeight: Float = height - doubleInset
        d_2.m(
            p1, shadowColor, shadowTopLeft,
            (innerWidth.toRawBits().toLong() shl 32) or (innerHeight.toRawBits().toLong() and 0xffffffffL),
            (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xffffffffL),
            null, 240
        )
        d_2.m(
            p1, Color.e,
            (inset.toRawBits().toLong() shl 32) or (inset.toRawBits().toLong() and 0xffffffffL),
            (innerWidth.toRawBits().toLong() shl 32) or (innerHeight.toRawBits().toLong() and 0xffffffffL),
            (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xffffffffL),
            null, 240
        )
    }
}
