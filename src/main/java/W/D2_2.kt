// Bridges to androidx.compose.material.TextKt (Text(String), Text(AnnotatedString), ProvideTextStyle).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package W

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The lowered Text calls keep R8's trimmed parameter lists; the default mask bits stay those of the full Text
 * signature (text 0, modifier 1, color 2, fontSize 3, fontStyle 4, fontWeight 5, fontFamily 6, letterSpacing 7,
 * textDecoration 8, textAlign 9, lineHeight 10, overflow 11, softWrap 12, maxLines 13, minLines 14, then
 * [inlineContent 15,] onTextLayout, style). An argument whose bit is set is not given.
 */
object D2_2 {
    /**
     * True when the argument's bit is clear, meaning the caller passed it. Example: mask 6 (bits 1
     * and 2) marks modifier and color as absent, so Modifier and Color.Unspecified are used, while
     * fontSize (bit 3 clear) is taken.
     */
    private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

    /**
     * String form. fontStyle (bit 4) and textDecoration (bit 8) have no parameter here and always
     * go in as null, and onTextLayout is always a no-op; style reads bit 16. Colour and text units
     * arrive packed in Longs and are rebuilt into Color and TextUnit; a clear modifier or style
     * bit with a null argument throws at the !!.
     */
    @JvmStatic @JvmName("b") fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int
    ) {
        // The lambda is run through its (Composer, Int) form so the body composes inside the
        // caller's composer; only the lowest bit of changed is passed on.
        val content: @Composable () -> Unit = {
            Text(
                text,
                if (given(mask, 1)) modifier!! else Modifier,
                if (given(mask, 2)) Color(color.toULong()) else Color.Unspecified,
                if (given(mask, 3)) TextUnit(fontSize) else TextUnit.Unspecified,
                null,
                if (given(mask, 5)) fontWeight else null,
                if (given(mask, 6)) fontFamily else null,
                if (given(mask, 7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                null,
                if (given(mask, 9)) textAlign else null,
                if (given(mask, 10)) TextUnit(lineHeight) else TextUnit.Unspecified,
                if (given(mask, 11)) TextOverflow(overflow) else TextOverflow.Clip,
                if (given(mask, 12)) softWrap else true,
                if (given(mask, 13)) maxLines else Int.MAX_VALUE,
                if (given(mask, 14)) minLines else 1,
                {},
                if (given(mask, 16)) style!! else LocalTextStyle.current
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * AnnotatedString form: fontStyle, fontWeight, fontFamily and textDecoration are always null.
     * Bits 15 to 17 choose inlineContent (else an empty map), onTextLayout (else a no-op) and
     * style (else LocalTextStyle.current); each one marked as given must be non-null.
     */
    @JvmStatic fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int
    ) {
        // Same call-through as in b: the caller's composer, and only the lowest bit of changed.
        val content: @Composable () -> Unit = {
            Text(
                text,
                if (given(mask, 1)) modifier!! else Modifier,
                if (given(mask, 2)) Color(color.toULong()) else Color.Unspecified,
                if (given(mask, 3)) TextUnit(fontSize) else TextUnit.Unspecified,
                null, null, null,
                if (given(mask, 7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                null,
                if (given(mask, 9)) textAlign else null,
                if (given(mask, 10)) TextUnit(lineHeight) else TextUnit.Unspecified,
                if (given(mask, 11)) TextOverflow(overflow) else TextOverflow.Clip,
                if (given(mask, 12)) softWrap else true,
                if (given(mask, 13)) maxLines else Int.MAX_VALUE,
                if (given(mask, 14)) minLines else 1,
                if (given(mask, 15)) inlineContent!! else mapOf(),
                if (given(mask, 16)) onTextLayout!! else ({}),
                if (given(mask, 17)) style!! else LocalTextStyle.current
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * Makes value the text style for content; material's ProvideTextStyle merges it with the
     * current LocalTextStyle, so fields left unset keep the outer values.
     */
    @JvmStatic fun a(value: TextStyle, content: @Composable () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ProvideTextStyle(value, content) }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
