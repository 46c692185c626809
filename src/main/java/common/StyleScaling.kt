package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** The chat word's style scaled as the app's body text (text.scaledTextStyle), under the name AppHelpers uses. */
object StyleScaling {
    @JvmStatic fun scaled(style: TextStyle, composer: Composer): TextStyle {
        val content: @Composable () -> TextStyle = { text.scaledTextStyle(style) }
        return (content as (Composer, Int) -> TextStyle)(composer, 0)
    }
}
