/*
 * Draws a box's content as the answer field for the captured word, label and state, sending typed
 * text to onAction and using CurrentWordClickLambda as the submit handler.
 */
package app.dictation

import androidx.compose.runtime.Composer
import app.actions.DispatchingCallback
import app.lesson.state.SelectedDictateWord
import androidx.compose.foundation.layout.BoxScope

internal class BottomSheetRopLambda(
    private val item: SelectedDictateWord,
    private val label: String,
    private val state: DictationWordState,
    private val onAction: DispatchingCallback,
    private val callback: CurrentWordClickLambda,
    private val enabled: Boolean,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Skips when the flags report no change and the composer allows it.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Fixed flags of 8 are passed instead of anything derived from changed.
            DalteNo.showAnswerField(
                modifier = item,
                text = label,
                state = state,
                callback = { onAction(it) },
                onSubmit = callback,
                onDismiss = enabled,
                composer = composer,
                index = 8,
            )
        }
    }
}
