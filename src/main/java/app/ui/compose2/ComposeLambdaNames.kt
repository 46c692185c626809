@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Colors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.lesson.state.Dimensions

// ComposeLambda (another version) reads these under its own names: each is the library member or Dimensions value that
// does it.

/** The code input's height: the dimensions' button height. */
val Dimensions.inputHeight: Float get() = button

/** The theme's onSurface colour, called as a function. */
fun Colors.onSurface(): Color = onSurface

/** RowScope.weight(modifier, weight, fill). */
fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

/** Composer.shouldExecute with its arguments in the caller's order (the flags' force bit, then whether a parameter changed). */
fun Composer.shouldExecute(force: Int, changed: Boolean): Boolean = shouldExecute(changed, force)

/**
 * TextStyle.copy$default as the caller gives it (R8's trimmed list: color 0, fontSize 1, fontWeight 2, ..., the size
 * 10): a colour and a size given as packed values (0 leaves the style's own), a null weight leaves the style's own.
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, p4: Any?, p5: Long, p6: Any?, p7: Any?, p8: Int,
    p9: Int, size: Long, p11: Any?, p12: Any?, mask: Int
): TextStyle = style.copy(
    color = if (color != 0L) Color(color.toULong()) else style.color,
    fontWeight = fontWeight ?: style.fontWeight,
    fontSize = if (size != 0L) TextUnit(size) else if (fontSize != 0L) TextUnit(fontSize) else style.fontSize,
)
