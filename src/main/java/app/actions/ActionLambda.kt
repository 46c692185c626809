package app.actions

import app.sound.SoundEffect
import app.sound.SoundViewModel
import app.story.StoryViewModel
import com.melritia.shiva.model.ModelButtonState
import progress.AnswerState

/**
 * Missing from the tree, written from its caller (app.story.ChallengeContentLambda: kind 12 with the story view model and
 * the sound view model, handed to the action row as its answer button): kind 12 submits the picked answer of the story
 * challenge, with the correct or incorrect sound as it is judged.
 */
class ActionLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (ModelButtonState) -> Unit {
    override fun invoke(state: ModelButtonState) {
        when (kind) {
            12 -> (first as StoryViewModel).submitAnswer { result ->
                val effect = if (result == AnswerState.CORRECT) SoundEffect.CHALLENGE_CORRECT else SoundEffect.CHALLENGE_INCORRECT
                (second as SoundViewModel).player.play(effect)
            }
        }
    }
}
