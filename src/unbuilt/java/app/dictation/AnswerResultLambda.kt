/*
 * Reacts to a checked answer. It plays the given sound unless the answer was revealed. When the
 * answer is correct or revealed, it launches a SuspendBlock with the correct answer, the sheet
 * state and the selected word.
 */
package app.dictation

import androidx.compose.runtime.State
import app.lesson.state.SelectedDictateWord
import app.content3.SuspendBlock
import app.ui.compose.SoundEffect
import app.ui.compose.SoundViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.BottomSheetScaffoldState

internal class AnswerResultLambda(
    private val soundViewModel: SoundViewModel,
    private val coroutineScope: CoroutineScope,
    private val state: BottomSheetScaffoldState,
    private val currentSelectedWordState: State<SelectedDictateWord?>,
) : (SoundEffect, Boolean, String, Boolean) -> Unit {
    override fun invoke(sound: SoundEffect, isCorrect: Boolean, correctAnswer: String, isRevealed: Boolean) {
        if (!isRevealed) {
            soundViewModel.soundPlayer.play(sound)
        }
        // A wrong, unrevealed answer only plays the sound.
        if (isCorrect || isRevealed) {
            coroutineScope.launch(
                block = SuspendBlock(correctAnswer, state, currentSelectedWordState, null, 23)
            )
        }
    }
}
