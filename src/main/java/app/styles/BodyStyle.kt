// The body text-style helper AnimatedTitleText wraps its style in (its body is in no file of the tree): the style in
// the body font, as ComposeHelpers.styledBodyText gives it.
package app.styles

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.withBodyFont

fun applyBodyStyle(style: TextStyle, composer: Composer): TextStyle = withBodyFont(style)

/** The comments sheet's (BottomSheetContent) style and line height helpers: the style as given; the height in sp. */
fun resolveStyle(style: TextStyle, composer: Composer): TextStyle = style
fun scaledLineHeight(lineHeight: Float, composer: Composer): TextUnit = lineHeight.sp
