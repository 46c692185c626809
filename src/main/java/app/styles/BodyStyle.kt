// The body text-style helper AnimatedTitleText wraps its style in (its body is in no file of the tree): the style in
// the body font, as ComposeHelpers.styledBodyText gives it.
package app.styles

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.theme.withBodyFont

fun applyBodyStyle(style: TextStyle, composer: Composer): TextStyle = withBodyFont(style)
