// Bridges to the lowered material Text (W.D2_2.b: R8's trimmed parameter list and the full signature's default mask) under
// the names these callers use.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Three entry points. styledText builds its own Text call. text forwards every argument to
 * W.D2_2.b. plainText calls text with the same arguments, so the two string forms draw the same
 * way.
 */
object TextViews {
    /** The lowered material Text of an AnnotatedString; the callers give the text and its style (the rest default). */
    @JvmStatic fun styledText(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, mask: Int,
    ) {
        // Only text, modifier and style are read here. A null modifier becomes the empty Modifier
        // and a null style becomes the current LocalTextStyle. The passed colour, size, line
        // limits, inline content and onTextLayout are not applied.
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material.Text(
                text, modifier ?: Modifier, style = style ?: androidx.compose.material.LocalTextStyle.current,
            )
        }
        // Casts the composable lambda to its lowered (Composer, Int) form and calls it directly
        // with the caller's composer and the unmasked changed value; changed1 and mask go no
        // further.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * Passes the whole parameter list, in order, to W.D2_2.b, including the changed, changed1 and
     * mask values; nothing is defaulted or checked here.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = W.D2_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, mask)

    /**
     * Calls text with identical arguments, so any change to text changes this too.
     */
    @JvmStatic fun plainText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, mask)
}
