package app.textlayout

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import app.drawing.FillStyle
import app.graphics.ShadowSpec
import app.textstyle.Decoration

// A laid-out text field's text as UiActionLambda kind 5 draws it.

/** Holds the field's current text layout. */
interface LayoutHolder {
    val layout: TextLayout
}

/** A text layout: its paragraphs, the input it was laid out from, the path of a range, overflow and size (packed). */
interface TextLayout {
    val paragraph: ParagraphPainter
    val input: LayoutInput
    fun pathForRange(start: Int, end: Int): Path
    fun hasVisualOverflow(): Boolean
    val size: Long
}

/** What a text was laid out from: its style and overflow mode (3 = visible). */
interface LayoutInput {
    val style: TextStyleSpec
    val overflow: Int
}

/** A text style: its colour (packed; 16 = unspecified) and its span part. */
interface TextStyleSpec {
    fun color(): Long
    val spanSpec: SpanSpec
}

/** The paragraphs' painting, with a brush or a single colour. */
interface ParagraphPainter {
    fun paintWithBrush(canvas: Canvas, brush: Brush, alpha: Float, shadow: ShadowSpec, decoration: Decoration, drawStyle: FillStyle)
    fun paintWithColor(canvas: Canvas, color: Long, shadow: ShadowSpec, decoration: Decoration, drawStyle: FillStyle)
}

/** A text's foreground: a brush (null for a plain colour), its alpha and colour. */
interface Foreground {
    fun brush(): Brush?
    fun alpha(): Float
    fun color(): Long
}

/** A paint's colour given packed. */
fun Paint.setColor(packed: Long) {
    color = Color(packed.toULong())
}
