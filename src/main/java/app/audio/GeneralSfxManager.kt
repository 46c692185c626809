/*
 * Plays short sound effects from asset files through one SoundPool, which init builds with room
 * for 10 streams at once. Effects load lazily: playSound loads a missing effect on first request,
 * and loadSounds can preload a list. The sample id of each effect is kept in loadedSounds. A
 * coroutine copies the playSfx setting into enabled, and playSound returns at once while it is
 * false. onDestroy releases the pool and clears the map; after that, loads and plays do nothing
 * because the pool is null.
 */
package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.sound.SoundEffect
import app.storage.getSystemSetting2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GeneralSfxManager(
    private val context: Context,
    coroutineScope: CoroutineScope,
) : DefaultLifecycleObserver {

    private var soundPool: SoundPool? = null
    private val loadedSounds = mutableMapOf<SoundEffect, Int>()
    private var enabled = true
    /**
     * Until the setting's first value arrives this holds false, so the collector below sets
     * enabled to false and effects stay silent until then.
     */
    private val soundEnabledFlow = context.getSystemSetting2().data
        .map { it.playSfx }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    init {
        coroutineScope.launch {
            soundEnabledFlow.collect {
                enabled = it == true
            }
        }
        soundPool?.release()
        SoundPool.Builder()
            .setMaxStreams(10)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
            .apply { soundPool = this }
    }

    fun loadSound(type: SoundEffect) {
        if (!loadedSounds.containsKey(type)) {
            try {
                context.assets.openFd(type.assetPath).use { descriptor ->
                    val soundId = soundPool?.load(descriptor, 1) ?: return
                    loadedSounds[type] = soundId
                }
            } catch (e: Exception) {
                // A failed load leaves no entry, so the next playSound for this effect retries the
                // load.
                Log.e("GeneralSfxManager", "Error loading sound: ${e.message}", e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Each effect that is already loaded, or that appears twice in the list, is loaded once.
     */
    fun loadSounds(types: List<SoundEffect>) {
        types.forEach { type ->
            if (!loadedSounds.containsKey(type)) {
                loadSound(type)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        soundPool?.release()
        soundPool = null
        loadedSounds.clear()
    }

    fun playSound(type: SoundEffect) {
        if (!enabled) return
        if (!loadedSounds.containsKey(type)) {
            loadSound(type)
        }
        val soundId = loadedSounds[type]
        if (soundId != null) {
            // Both channels use the effect's own volume, with priority 1, no looping (0) and
            // normal rate 1f.
            soundPool?.play(soundId, type.volume, type.volume, 1, 0, 1f)
        }
    }
}
