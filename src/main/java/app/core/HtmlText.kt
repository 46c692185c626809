// Written from its one caller, app.media.TermItemContent: a description's HTML as styled text, through the tree's own
// format.TextFormat.fromHtml (its <strong>/<b> parts in the colour given).
package app.core

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight

object HtmlText {
    /** The HTML as given (no parse here): spannedToAnnotated parses it. */
    @JvmStatic fun fromHtml(html: String): String = html

    @JvmStatic fun spannedToAnnotated(html: String, color: Long, fontWeight: FontWeight?, @Suppress("UNUSED_PARAMETER") mask: Int): AnnotatedString =
        format.TextFormat.fromHtml(html, color, false, fontWeight)
}
