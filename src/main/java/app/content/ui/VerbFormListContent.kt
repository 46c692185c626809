/*
 * Emits one verb-form row per item and marks as active each form whose word equals currentWord. A
 * null list emits nothing.
 */
package app.content.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melritia.shiva.model.content.Word

@Composable
fun VerbFormListContent(
    verbForms: List<Word.VerbForm>?,
    currentWord: String,
    onVerbFormClick: VerbFormClickHandler,
) {
    verbForms?.forEach { verbForm ->
        val active = verbForm.word == currentWord
        // The lambda is keyed on the handler and the form, so it is reused across recompositions.
        val onClick = remember(onVerbFormClick, verbForm) { { onVerbFormClick(verbForm) } }
        WordComposables.showVerbForm(verbForm, active, onClick)
    }
}
