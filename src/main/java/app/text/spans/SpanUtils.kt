// Missing from the tree, written from its caller (app.callbacks.TextComposables): the text as one span in the given colour
// (null: the style's) and weight.
package app.text.spans

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

object SpanUtils {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun styledText(text: String, color: Color?, weight: FontWeight?, defaults: Int): AnnotatedString =
        buildAnnotatedString { withStyle(SpanStyle(color = color ?: Color.Unspecified, fontWeight = weight)) { append(text) } }
}
