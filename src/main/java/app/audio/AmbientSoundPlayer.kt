package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.storage.getSystemSetting2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Background SoundPool player. It pauses its stream in onPause and releases the pool in onDestroy.
 */
class AmbientSoundPlayer(
    context: Context,
    coroutineScope: CoroutineScope,
) : DefaultLifecycleObserver {

    val contextRef = WeakReference(context)

    val audioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_GAME)
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .build()

    var soundPool: SoundPool? = null
    var soundId: Int = -1
    /**
     * -1 until a stream is assigned. SoundLoadListener sets it when loading completes.
     */
    var streamId: Int = -1
    var enabled: Boolean = true


    init {
        coroutineScope.launch {
            context.getSystemSetting2().data.collect {
                // Stays true until the first stored setting is emitted.
                enabled = it.playSfx
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        try {
            soundPool?.pause(streamId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        try {
            soundPool?.stop(streamId)
            // Stop comes before release. Nulling the pool makes later onPause and onDestroy calls do nothing.
            soundPool?.release()
            soundPool = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
