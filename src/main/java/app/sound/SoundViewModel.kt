package app.sound

import androidx.lifecycle.ViewModel
import app.audio.AmbientSoundPlayer
import app.audio.GeneralSfxManager
import com.melritia.shiva.R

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
    /** The player as the Norsario/ladder sound steps read it from Java (coroutine2.ProgressEventLambda). */
    @JvmField
    val baseViewModel = soundPlayer
    /** The app's sound effect manager itself (app.actions2.DispatchLambda kind 10 plays through it). */
    val sfxManager get() = generalSfxManager

    /** The screen events of the sounds, shown by the screens that collect them (AppHelpers.ChatScreen, CourseUiKt). */
    val events = kotlinx.coroutines.flow.MutableSharedFlow<Any?>()

    /** The player under the name the game screen renders (soundeffect.Render). */
    val soundEffect get() = soundPlayer

    /** The click every screen plays on a tap. */
    fun playClick() = soundPlayer.play(SoundEffect.CLICK)

    /**
     * Starts the background music (the game screen, on entry): while sounds are on, the ambient player gets a new pool,
     * loads the music track and, once loaded, SoundLoadListener plays it looping (-1), as the ambient player's start
     * does in CallbackHolder kind 6.
     */
    fun startMusic() {
        val context = ambientSoundPlayer.contextRef.get() ?: return
        if (!ambientSoundPlayer.enabled) return
        try {
            val pool = android.media.SoundPool.Builder().setAudioAttributes(ambientSoundPlayer.audioAttributes).build()
            ambientSoundPlayer.soundPool = pool
            ambientSoundPlayer.soundId = pool.load(context, R.raw.load_5e, 1)
            pool.setOnLoadCompleteListener(app.audio.SoundLoadListener(ambientSoundPlayer, -1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Stops the screen's ambient sound (the reminder editor leaving after its save, app.avatar.ActionInvoker). */
    fun stop() {
        ambientSoundPlayer.soundPool?.stop(ambientSoundPlayer.streamId)
    }

    /** A finished exercise (DalteNo: the dictation completed): the course-finished effect. */
    fun playSuccessSound() = soundPlayer.play(SoundEffect.COURSE_FINISHED)

    inner class EffectPlayer {
        fun play(effect: SoundEffect) = generalSfxManager.playSound(effect)

        fun playEffect(effect: SoundEffect) = play(effect)

        /** Loads the effects ahead of their first play. */
        fun load(effects: List<SoundEffect>) = generalSfxManager.loadSounds(effects)
    }
}
