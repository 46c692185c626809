package tasks

import app.sound.SoundEffect
import app.sound.SoundViewModel
import kotlinx.coroutines.CoroutineScope

/** Written from its user (AppHelpers.ChatScreen, kind 5, when auto-play comes on): plays the speech-ready sound. */
class PlaySoundTask(
    private val soundViewModel: SoundViewModel,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        soundViewModel.soundPlayer.play(SoundEffect.SPEECH_READY)
    }
}
