// Shortcuts these callers use: image is foundation's Image (n0.a.d); the text-style helpers give the style as the caller
// built it from the theme typography (as n0.a and typography.TextStyles do, their bodies being in no file of the tree).
package draw

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

object ComposeShortcuts {
    @JvmStatic fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alpha: Float, colorFilter: Any?,
        composer: Composer, changed: Int, mask: Int
    ) = n0.a.d(painter, contentDescription, modifier, alpha, colorFilter, composer, changed, mask)

    @JvmStatic fun body(style: TextStyle, composer: Composer): TextStyle = style
    @JvmStatic fun secondary(style: TextStyle, composer: Composer): TextStyle = style
    @JvmStatic fun emphasized(style: TextStyle, composer: Composer): TextStyle = style
    @JvmStatic fun headline(style: TextStyle, composer: Composer): TextStyle = style
    @JvmStatic fun titleStyle(style: TextStyle, composer: Composer): TextStyle = style
    @JvmStatic fun bodyStyle(style: TextStyle, composer: Composer): TextStyle = style
}
