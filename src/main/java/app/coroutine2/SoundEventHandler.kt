/*
 * Turns a game event into a sound, with mode choosing how the untyped argument is read. A value of
 * the wrong type for the mode fails its cast with ClassCastException.
 */
package app.coroutine2

import progress.AnswerState
import app.mapping.mapWordResult
import app.model.ActionMode
import app.model.WordResult
import app.sound.SoundEffect
import app.ui.actions.SoundViewModel

class SoundEventHandler(
    private val soundViewModel: SoundViewModel,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                // Every ActionMode other than POSITIVE plays the negative sound.
                when (p1 as ActionMode) {
                    ActionMode.POSITIVE -> soundViewModel.soundManager.play(SoundEffect.NORSARIO_WORD_MEANING_POSITIVE)
                    else -> soundViewModel.soundManager.play(SoundEffect.NORSARIO_WORD_MEANING_NEGATIVE)
                }
            }

            // When mapWordResult returns null, nothing plays.
            1 -> mapWordResult(p1 as WordResult)?.let { soundViewModel.soundManager.play(it) }
            2,3,4,5 -> soundViewModel.soundManager.play(p1 as SoundEffect)
            else -> when (p1 as AnswerState) {
                AnswerState.CORRECT -> soundViewModel.soundManager.play(SoundEffect.CHALLENGE_CORRECT)
                AnswerState.INCORRECT -> soundViewModel.soundManager.play(SoundEffect.CHALLENGE_INCORRECT)
                AnswerState.NOT_ANSWERED -> {}
            }

        }
    }
}
