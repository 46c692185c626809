// The text-style helpers app.collect.ThemeLambdas wraps its theme styles in, under the name it uses: the ones the tree
// has (app.chat.applyTitleSmallStyle, app.shiva.chat.ComposeSupport.applyLabelStyle).
package app.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object TextStyles {
    @JvmStatic fun applyTitleSmallStyle(style: TextStyle, composer: Composer): TextStyle = app.chat.applyTitleSmallStyle(style, composer)
    @JvmStatic fun applyLabelStyle(style: TextStyle, composer: Composer): TextStyle = app.shiva.chat.ComposeSupport.applyLabelStyle(style, composer)
}
