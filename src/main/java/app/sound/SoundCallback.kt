package app.sound

import progress.AnswerState

/**
 * A screen's sound callback. Kind 6 (the story challenge's answer): a correct answer plays CHALLENGE_CORRECT, any other
 * CHALLENGE_INCORRECT. Kind 8 (app.chat2.ChatScreen's screen events): plays the effect it is handed. Kind 5 is not
 * written here.
 */
class SoundCallback(private val soundViewModel: SoundViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            6 -> soundViewModel.soundPlayer.play(
                if (value == AnswerState.CORRECT) SoundEffect.CHALLENGE_CORRECT else SoundEffect.CHALLENGE_INCORRECT
            )
            8 -> soundViewModel.soundPlayer.play(value as SoundEffect)
            else -> throw IllegalStateException("SoundCallback kind $kind is not written")
        }
    }
}
