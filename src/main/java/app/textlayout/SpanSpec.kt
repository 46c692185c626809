package app.textlayout

import app.drawing.FillStyle
import app.graphics.ShadowSpec
import app.textstyle.Decoration
import app.textstyle.NoForeground

/**
 * The span part of a text style, in the lowered constructor's order (colour, font size, weight, style, synthesis,
 * family, feature settings, letter spacing, baseline shift, geometric transform, locales, background, decoration,
 * shadow, then the mask of parameters left at their defaults). UiActionLambda kind 5 paints with its decoration,
 * foreground, shadow and draw style; kind 6 replaces one style range's span.
 */
class SpanSpec(
    color: Long,
    val fontSize: Long,
    val fontWeight: Any?,
    val fontStyle: Any?,
    val fontSynthesis: Any?,
    val fontFamily: Any?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: Any?,
    val textGeometricTransform: Any?,
    val localeList: Any?,
    val background: Long,
    val decoration: Decoration?,
    val shadow: ShadowSpec?,
    mask: Int,
) {
    /** Bit 0 of the mask leaves the colour unspecified (packed 16). */
    val color: Long = if (mask and 1 != 0) 16L else color
    val foreground: Foreground get() = if (color == 16L) NoForeground.INSTANCE else ColorForeground(color)
    val drawStyle: FillStyle? get() = null
}

/** A plain colour foreground. */
class ColorForeground(private val packed: Long) : Foreground {
    override fun brush(): androidx.compose.ui.graphics.Brush? = null
    override fun alpha(): Float = androidx.compose.ui.graphics.Color(packed.toULong()).alpha
    override fun color(): Long = packed
}

/** A style applied over the text range [start, end). */
data class StyleRange(val start: Int, val end: Int, val item: Any?)
