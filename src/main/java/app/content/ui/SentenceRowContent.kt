/*
 * Renders one example sentence: an optional word-type tag, then the normalized, highlighted
 * sentence, then its translation if there is one. The composable emits these as siblings into
 * whatever layout calls it.
 */
package app.content.ui

import O0.A_2
import W.e
import W.h
import W.l
import d1.h
import d1.j
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import com.melritia.shiva.model.content.Word
import format.TextFormat
import style.AppTheme
import typography.TextStyles

@Composable
fun SentenceRowContent(sentence: Word.Sentence) {
    // The type tag is emitted only when the sentence has a type, so a null type leaves no gap.
    sentence.type?.let { WordComposables.showWordType(it) }
    // Normalization runs before highlighting, so the highlighter receives the normalized string
    // and not the raw sentence.
    val normalizedText = TextFormat.normalizeText(sentence.sentence)
    val highlightColor = AppTheme.colors().e()
    // Both texts are justified. This one is forced left-to-right and the translation
    // right-to-left, whatever the surrounding layout direction.
    Text(
        text = TextFormat.highlight(normalizedText, highlightColor, false, FontWeight.j),
        style = TextFormat.adjustStyle(
            TextStyles.body(
                AppTheme.typography().h.copy(
                    color = w0.s_2(A_2.n(currentComposer, 0.8f)),
                    textAlign = TextAlign.Justify,
                    textDirection = TextDirection.Ltr,
                )
            )
        ),
    )
    // A null translation emits nothing. A present one fills the row width, so its justified
    // right-to-left text spans the whole row.
    sentence.translate?.let {
        Text(
            text = it,
            modifier = Modifier.fillMaxWidth(),
            style = TextFormat.adjustStyle(
                TextStyles.secondary(
                    AppTheme.typography().l.copy(
                        color = w0.s_2(A_2.n(currentComposer, 0.9f)),
                        fontWeight = FontWeight.h,
                        textAlign = TextAlign.Justify,
                        textDirection = TextDirection.Rtl,
                    )
                )
            ),
        )
    }
}
