// Missing from the tree, written from its caller (app.callbacks.TextComposables): the text-style helpers give the style as
// the caller built it from the theme typography (as draw.ComposeShortcuts does); IconImage is foundation's Image (n0.a.d).
package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

object UiComposables {
    @JvmStatic fun titleStyle(style: TextStyle, composer: Composer): TextStyle = style
    @JvmStatic fun bodyStyle(style: TextStyle, composer: Composer): TextStyle = style
    @JvmStatic fun messageStyle(style: TextStyle, composer: Composer): TextStyle = style

    @JvmStatic fun IconImage(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alpha: Float, colorFilter: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = n0.a.d(painter, contentDescription, modifier, alpha, colorFilter, composer, changed, defaults)
}
