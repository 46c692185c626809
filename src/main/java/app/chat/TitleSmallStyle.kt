// The small-title text-style helper ChainPercentText (source form) and AnimatedTextContent (lowered, with the
// composer) wrap their styles in (its body is in no file of the tree): the style in the title font.
package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.theme.withTitleFont

fun applyTitleSmallStyle(style: TextStyle, composer: Composer? = null): TextStyle = withTitleFont(style)
