// Written from its caller (app.jaldatec.DashboardLambda): digits as the app shows them (app.util.localizeDigits), and a
// text in one colour and weight.
package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

object TextFormatting {
    @JvmStatic fun localizeDigits(text: String): String = app.util.localizeDigits(text)

    @JvmStatic fun styled(text: String, color: Color, fontWeight: FontWeight, mask: Int): AnnotatedString =
        AnnotatedString(text, SpanStyle(color = color, fontWeight = fontWeight))
}
