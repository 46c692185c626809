package app.sound

import androidx.lifecycle.ViewModel
import app.audio.AmbientSoundPlayer
import app.audio.GeneralSfxManager

/** The screens' sound effects: each play goes to the app's GeneralSfxManager. */
class SoundViewModel(
    private val generalSfxManager: GeneralSfxManager,
    private val ambientSoundPlayer: AmbientSoundPlayer,
) : ViewModel() {

    @JvmField
    val soundPlayer = EffectPlayer()

    // The names other screens read for the same player.
    val player get() = soundPlayer
    val soundManager get() = soundPlayer
    val sounds get() = soundPlayer
    val effectPlayer get() = soundPlayer

    /** The screen events of the sounds, shown by the screens that collect them (AppHelpers.ChatScreen, CourseUiKt). */
    val events = kotlinx.coroutines.flow.MutableSharedFlow<Any?>()

    /** Stops the screen's ambient sound (the reminder editor leaving after its save, app.avatar.ActionInvoker). */
    fun stop() {
        ambientSoundPlayer.soundPool?.stop(ambientSoundPlayer.streamId)
    }

    inner class EffectPlayer {
        fun play(effect: SoundEffect) = generalSfxManager.playSound(effect)
    }
}
