// Missing from the tree, written from its restart (app.compose.actions.SizedComposeInvoker 1): a colour (packed Color), a
// text style and content, read as the content colour and text style given to [content] (material's LocalContentColor
// and ProvideTextStyle), lowered.
package W

import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.compose.actions.SizedComposeInvoker
import app.screen.restartable

object p2_2 {
    @JvmStatic fun b(color: Long, style: TextStyle, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int) {
        restartable(composer, 1462331809, 0, SizedComposeInvoker(color, style, content, changed, defaults)) {
            CompositionLocalProvider(LocalContentColor provides Color(color.toULong())) { ProvideTextStyle(style) { content(currentComposer, 0) } }
        }
    }
}
