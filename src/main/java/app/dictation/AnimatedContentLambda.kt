/*
 * Renders the content of an animated content slot in one of two ways, chosen by the kind fixed at
 * construction. Kind 0 shows the target as a count. Kind 1 turns a sentence into HTML with every
 * double-quoted part in bold, then draws it as full-width subtitle-styled text. The converted
 * string is remembered in the composition and rebuilt only when the target counts as changed. The
 * styling is read fresh from composition locals on each call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.dictation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalTypography
import material.MaterialText.annotatedText as Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import W.e
import W.h
import Z0.a
import app.fonts.defaultIconDimensions
import app.shiva.chat.ComposeSupport.applySubtitleStyle
import app.text.getAnnotatedHtmlOrDefault
import app.ui.compose.iconDimensionsLocal
import app.ui.scale.scaledSp
import app.ui.scale.scaledStyle

/**
 * Only the two companion instances exist because the constructor is private. The target is typed
 * Any, so kind 1 needs a String target, while kind 0 accepts anything through toString.
 */
internal class AnimatedContentLambda private constructor(
    private val kind: Int
) : (AnimatedContentScope, Any, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, target: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> DalteNo.showCount(target.toString(), composer, 0)
            else -> {
                val sentence = target as String
                val keyFlags = changed shr 3
                // The string is rebuilt in two cases: when the flags for the target, read from the
                // bits above the lowest three, call for a check and the composer sees a new value,
                // or when the flags alone mark it changed.
                val keyChanged = ((keyFlags and 0xe) xor 6) > 4 && composer.changed(sentence) || (keyFlags and 6) == 4
                var sentenceText = composer.rememberedValue()
                // Composer.Empty covers the first composition, when nothing has been remembered
                // yet.
                if (keyChanged || sentenceText === Composer.Empty) {
                    // Curly quotes become straight ones, then every quoted part is wrapped in <strong>
                    var bold = sentence.replace("“", "\"").replace("”", "\"")
                    // This is set before the loop so that a sentence with no quotes is remembered
                    // unchanged.
                    sentenceText = bold
                    // Match ranges come from the string as it was before any wrapping, and each
                    // wrap adds 17 characters. For x "a" y "b", the first match at 2..4 is
                    // wrapped, which moves the second match from 8..10 to 25..27.
                    var offset = 0
                    for (match in Regex("\\\"(.*?)\\\"").findAll(bold)) {
                        val value = match.value
                        bold = bold.replaceRange(match.range.first + offset, match.range.last + 1 + offset, "<strong>$value</strong>")
                        offset += "<strong></strong>".length
                        sentenceText = bold
                    }
                    composer.updateRememberedValue(sentenceText)
                }
                // The remembered markup is converted to an annotated string on every call, not
                // only when the string changes.
                val annotatedContent = (sentenceText as String).getAnnotatedHtmlOrDefault()
                val typography = composer.consume(LocalTypography)
                val colors = composer.consume(LocalColors)
                // Falls back to the default dimensions when no value is provided; their size
                // becomes the scaled font size of the style below.
                val iconDimensions = composer.consume(iconDimensionsLocal) ?: defaultIconDimensions
                val textStyle = applySubtitleStyle(
                    scaledStyle(
                        TextStyle.a(
                            typography.h, colors.e(), 0L, null, null, 0L, null, null, 2, 2,
                            scaledSp(iconDimensions.size, composer), null, null, 16547838
                        ),
                        composer
                    ),
                    composer
                )
                Text(
                    annotatedContent, Modifier.fillMaxWidth(1.0f), 0L, 0L, 0L, null, 0L, 0, false,
                    0, 0, null, null, textStyle, composer, 48, 0, 131068
                )
            }
        }
    }

    internal companion object {
        @JvmField val HtmlInstance = AnimatedContentLambda(kind = 1)
        @JvmField val CountInstance = AnimatedContentLambda(kind = 0)
    }
}
