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
    /** The app's sound effect manager itself (app.actions2.DispatchLambda kind 10 plays through it). */
    val sfxManager get() = generalSfxManager

    /** The screen events of the sounds, shown by the screens that collect them (AppHelpers.ChatScreen, CourseUiKt). */
    val events = kotlinx.coroutines.flow.MutableSharedFlow<Any?>()

    inner class EffectPlayer {
        fun play(effect: SoundEffect) = generalSfxManager.playSound(effect)
    }
}
