/*
 * Traces an outline with a square top edge and top corners, and two bottom corners rounded by
 * quadratic curves of radius radiusPx, which is density.X applied to cornerRadius. Worked example
 * with width 100, height 40 and radius 8: the path goes from (0,0) to (100,0), down to (100,32),
 * curves via control (100,40) to (92,40), runs along to (8,40), curves via (0,40) to (0,32), and
 * closes back to (0,0).
 */
package app.stepper
import l1.*
import v0.*
import w0.*
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

class BubbleShape(
    @JvmField val density: Density,
    @JvmField val cornerRadius: Float,
) : Function3<w0.h, v0.d_2, LayoutDirection, Unit> {

    override fun invoke(path: w0.h, size: v0.d_2, direction: LayoutDirection) {
        val radiusPx: Float = density.X(cornerRadius)
        path.moveTo(0f, 0f)
        path.lineTo(Float.fromBits((size.a_5 shr 32).toInt()), 0f)
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        val packed: Long = size.a_5
        val widthBits: Int = (packed shr 32).toInt()
        val maxWidth: Float = Float.fromBits(widthBits)
        val heightBits: Int = (packed and 0xFFFFFFFFL).toInt()
        path.lineTo(maxWidth, Float.fromBits(heightBits) - radiusPx)
        val controlX: Float = Float.fromBits(widthBits)
        val controlY: Float = Float.fromBits(heightBits)
        val endX: Float = Float.fromBits(widthBits) - radiusPx
        val effectiveHeight: Float = Float.fromBits(heightBits)
        val androidPath = path.a
        androidPath.quadTo(
            controlX,
            controlY,
            endX,
            effectiveHeight,
        )
        path.lineTo(radiusPx, Float.fromBits(heightBits))
        androidPath.quadTo(0f, Float.fromBits(heightBits), 0f, Float.fromBits(heightBits) - radiusPx)
        path.close()
    }
}
