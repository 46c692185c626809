package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.lifecycle.f_2
import androidx.lifecycle.v_2
import app.storage.getSystemSetting2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Background SoundPool player. It pauses its stream when d runs and releases the pool when q runs.
 */
class AmbientSoundPlayer(
    context: Context,
    coroutineScope: CoroutineScope,
) : f_2 {

    private val contextRef = WeakReference(context)

    private val audioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_GAME)
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .build()

    private var soundPool: SoundPool? = null
    /**
     * -1 until a stream is assigned. SoundLoadListener reads it when loading completes.
     */
    var streamId: Int = -1
    private var enabled: Boolean = true


    init {
        coroutineScope.launch {
            context.getSystemSetting2().data.collect {
                // Stays true until the first stored setting is emitted.
                enabled = it.soundEnabled
            }
        }
    }

    override fun d(owner: v_2) {
        try {
            soundPool?.pause(streamId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun n(owner: v_2) {
    }

    override fun q(owner: v_2) {
        try {
            soundPool?.stop(streamId)
            // Stop comes before release. Nulling the pool makes later d and q calls do nothing.
            soundPool?.release()
            soundPool = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
