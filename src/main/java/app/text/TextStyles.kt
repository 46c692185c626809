// The text-style helpers these callers wrap their styles in. Their bodies are in no file of the tree, so each gives the
// style as the caller built it from the theme typography (as n0.a does); a style not given (mask bit 0) is the theme's own.
package app.text

import androidx.compose.ui.text.TextStyle

object TextStyles {
    @JvmStatic fun forContent(style: TextStyle): TextStyle = style
    @JvmStatic fun forCounter(style: TextStyle): TextStyle = style
    @JvmStatic fun adapt(style: TextStyle): TextStyle = style
}
