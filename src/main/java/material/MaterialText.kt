// Bridge: the lowered material Text of a String (text) and of an AnnotatedString (annotatedText), material.TextViews,
// under the name app.ui.compose2.ComposeLambda uses.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Holds only forwarding entry points: each passes every argument unchanged and in the same order
 * to TextViews, so what they draw follows whatever TextViews does with those arguments.
 */
object MaterialText {
    /**
     * Forwards to TextViews.text, which hands the full list on to W.D2_2.b; the composer and the
     * changed, changed1 and mask integers pass through untouched, so a caller supplies them just
     * as it would for the lowered Text.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = TextViews.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, mask)

    /**
     * Forwards to TextViews.styledText, where only the text, modifier, style, composer and changed
     * reach the drawn Text; the other arguments are accepted but not read on that path.
     */
    @JvmStatic fun annotatedText(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, mask: Int,
    ) = TextViews.styledText(text, modifier, color, fontSize, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
        maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, mask)
}
