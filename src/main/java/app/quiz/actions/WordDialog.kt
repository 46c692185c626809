package app.quiz.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.lesson.state.ShowingStorySentences
import app.screen.lowered
import app.ui.common.ClearWordAction
import app.ui.support.AppHelpers
import com.melritia.shiva.R

/**
 * Written from its one caller, ComposeLambda's last kind (AppHelpers.WordDialog, lowered): while [visible], the story's
 * current sentence and its translation in a dialog; closing it runs [onClear] when that is an action. Waits in
 * src/unbuilt with AppHelpers.
 */
fun AppHelpers.Companion.WordDialog(visible: Boolean, sentences: ShowingStorySentences, onClear: ClearWordAction, composer: Composer, changed: Int) =
    lowered(composer, changed) {
        if (visible) {
            val close = { (onClear as Any as? () -> Any?)?.invoke(); Unit }
            AlertDialog(
                onDismissRequest = close,
                confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.component_close)) } },
                text = {
                    Column {
                        sentences.currentSentenceAnnotated?.let { Text(it) }
                        Text(sentences.translate)
                    }
                },
            )
        }
    }
