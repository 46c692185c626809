package app.actions

import app.sound.SoundEffect
import app.sound.SoundViewModel
import com.melritia.shiva.model.ModelButtonState

/**
 * Missing from the tree, written from its caller (app.story.ChallengeContentLambda, kind 12 with the story view model
 * and the sound view model): an answer button's state change; a button marked wrong (FALSE) plays the incorrect sound,
 * a selected one the click sound.
 */
class ActionLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (ModelButtonState) -> Unit {
    override fun invoke(state: ModelButtonState) {
        when (kind) {
            12 -> when (state) {
                ModelButtonState.FALSE -> (second as SoundViewModel).player.play(SoundEffect.CHALLENGE_INCORRECT)
                ModelButtonState.SELECTED -> (second as SoundViewModel).player.play(SoundEffect.CLICK)
                else -> {}
            }
        }
    }
}
