package app.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import w0.a_5

/** The style steps app.dictation.ChallengeContentLambda calls (lowered form): the styles as given, the colour packed. */
object TextStyleUtils {
    @JvmStatic fun applyTitleStyle(style: TextStyle, composer: Composer): TextStyle = style
    @JvmStatic fun applyBodyStyle(style: TextStyle, composer: Composer): TextStyle = style
    @JvmStatic fun adaptColor(color: Color, composer: Composer): Long = color.a_5
}
