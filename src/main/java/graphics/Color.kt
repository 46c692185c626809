// Written from its caller (app.ui.compose2.ComposeLambda): graphics.Color(packed) is the colour a highlight takes
// (graphics.ColorValue); Color.withAlpha gives a colour at an alpha as the packed Long (as graphics.Colors does).
package graphics

import androidx.compose.ui.graphics.Color as ComposeColor

fun Color(value: Long): ColorValue = ColorValue(ComposeColor(value.toULong()))

object Color {
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Colors.withAlpha(color, alpha)

    @JvmStatic fun withAlpha(color: ComposeColor, alpha: Float): Long = ColorValue.withAlpha(color, alpha)
}
