/*
 * Renders one verb form: a tense label above a row that holds the person label and the conjugated
 * word. The labels are looked up from the form type's resource ids through StringResolver. The
 * tense and the word pass through TextFormat.normalizeText.
 */
package app.content.ui

import W.c
import W.f
import W.h
import W.l
import d1.h
import d1.k
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.melritia.shiva.model.content.Word
import format.TextFormat
import strings.StringResolver
import style.AppTheme
import typography.TextStyles

@Composable
fun VerbFormRowContent(verbForm: Word.VerbForm) {
    // The tense is normalized after it is resolved. The person label below is shown exactly as
    // resolved.
    val normalizedTense = TextFormat.normalizeText(StringResolver.resolveCursorOffset(verbForm.type.tenseRes))
    // The tense label uses the same color call as the row texts, with alpha set to 0.5f, so it
    // stands apart from them.
    Text(
        text = normalizedTense,
        style = TextStyles.secondary(
            AppTheme.typography().l.copy(color = w0.s_2(AppTheme.colors().c()).copy(alpha = 0.5f))
        ),
    )
    Row(
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        val normalizedPerson = StringResolver.resolveCursorOffset(verbForm.type.personRes)
        // The person label takes only the width left after the unweighted word is measured, and it
        // is clipped to one line with an ellipsis. A long label therefore never pushes the word
        // out of the row.
        Text(
            text = normalizedPerson,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.body(
                AppTheme.typography().h.copy(color = w0.s_2(AppTheme.colors().c()), fontWeight = FontWeight.h)
            ),
        )
        val normalizedWord = TextFormat.normalizeText(verbForm.word)
        // The word has no weight and no line limit, so it always keeps its full measured width.
        Text(
            text = normalizedWord,
            style = TextStyles.emphasized(
                AppTheme.typography().f.copy(color = w0.s_2(AppTheme.colors().c()), fontWeight = FontWeight.k)
            ),
        )
    }
}
