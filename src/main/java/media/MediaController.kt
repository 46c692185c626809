package media

import androidx.compose.runtime.MutableState
import app.challenge.ui.ChallengeViewModel
import com.melritia.shiva.model.content.Challenge
import events.ChallengeEventHandler
import questiontypes.QuestionType

/**
 * Missing from the tree, written from the challenge screen: the panel button's playback. A speech challenge's button
 * asks [ChallengeEventHandler] to listen; any other plays the challenge's audio through [player] (the view model's
 * play toggle), only while the window has focus; [onDone] runs once it is asked.
 */
class MediaController(private val viewModel: ChallengeViewModel) {
    fun play(challenge: Challenge, player: (Any?) -> Unit, events: ChallengeEventHandler, onDone: () -> Unit, hasFocus: MutableState<Boolean>) {
        if (challenge.question_type == QuestionType.SPEECH) {
            events.onRecord(challenge)
        } else {
            if (!hasFocus.value) return
            player(challenge)
        }
        onDone()
    }

    /** Stops the challenge's audio if it plays. */
    fun stop(@Suppress("UNUSED_PARAMETER") challenge: Challenge) {
        if (viewModel.isAudioPlaying.value) viewModel.audioPlayer.pause()
    }
}
