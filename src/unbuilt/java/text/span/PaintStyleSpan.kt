/*
 * Applies a DrawStyle to the text paint whenever the span updates the draw state. Fill switches
 * the paint to fill. Stroke sets stroke style, width, miter, join, cap and path effect. Any other
 * style throws NoWhenBranchMatchedException.
 */
package text.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawing.DrawStyle
import drawing.Fill
import drawing.Stroke

class PaintStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint is ignored and leaves nothing changed.
        if (textPaint == null) return
        // The local copy lets the is Stroke branch smart-cast, which a class property cannot.
        val style = style
        when (style) {
            Fill -> textPaint.style = Paint.Style.FILL
            is Stroke -> {
                textPaint.style = Paint.Style.STROKE
                textPaint.strokeWidth = style.width
                textPaint.strokeMiter = style.miter
                // Join and cap are stored as int codes; unknown codes fall back to the defaults.
                textPaint.strokeJoin = when (style.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                textPaint.strokeCap = when (style.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // A style without a path effect sets null, clearing any effect left on the paint.
                textPaint.pathEffect = style.pathEffect?.nativePathEffect
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
