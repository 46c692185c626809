/*
 * On click, builds an AnswerResultLambda from the captured sound view model, scope, sheet state
 * and selected word, then launches AnswerCheckCoroutine with it in the dictation view model's
 * scope.
 */
package app.dictation

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.lesson.state.SelectedDictateWord
import app.ui.compose.SoundViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.BottomSheetScaffoldState

internal class CurrentWordClickLambda(
    private val viewModel: DictationViewModel,
    private val soundViewModel: SoundViewModel,
    private val coroutineScope: CoroutineScope,
    private val state: BottomSheetScaffoldState,
    private val currentSelectedWordState: State<SelectedDictateWord?>
) : () -> Unit {
    override fun invoke() {
        val resultCallback = AnswerResultLambda(
            soundViewModel = soundViewModel,
            coroutineScope = coroutineScope,
            state = state,
            currentSelectedWordState = currentSelectedWordState
        )
        // Each click launches its own check and returns at once. The result arrives later through
        // the callback, whose sheet work runs in the captured scope rather than in viewModelScope.
        viewModel.viewModelScope.launch(
            block = AnswerCheckCoroutine(viewModel, resultCallback, null)
        )
    }
}
