// The text-style helpers these callers wrap their styles in. Their bodies are in no file of the tree, so each gives the
// style as the caller built it from the theme typography (as n0.a does); a style not given (mask bit 0) is the theme's own.
package typography

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object TextStyles {
    @JvmStatic fun body(style: TextStyle): TextStyle = style
    @JvmStatic fun secondary(style: TextStyle): TextStyle = style
    @JvmStatic fun emphasized(style: TextStyle): TextStyle = style
    @JvmStatic fun wordTitle(style: TextStyle): TextStyle = style
    @JvmStatic fun titleStyle(style: TextStyle?, composer: Composer, mask: Int): TextStyle =
        if (mask and 1 == 0) style!! else H2.h.T(composer).h6
    @JvmStatic fun bodyStyle(style: TextStyle?, composer: Composer, mask: Int): TextStyle =
        if (mask and 1 == 0) style!! else H2.h.T(composer).body1
}
