/*
 * Checks under Robolectric that the load-complete listener plays the ambient sound once its pool
 * reports the load, and that the listener records the stream it started.
 */
package app.audio

import android.content.Context
import android.media.SoundPool
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Once the ambient pool (set up as CallbackHolder kind 6 does) has loaded, the loaded sound plays and its stream is kept. */
@RunWith(RobolectricTestRunner::class)
class AmbientSoundPlayerTest {
    @Test
    fun theLoadedSoundPlays() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Unconfined runs any coroutine the player starts in the calling thread, with no later
        // dispatch.
        val player = AmbientSoundPlayer(context, CoroutineScope(Dispatchers.Unconfined))
        val pool = SoundPool.Builder().setAudioAttributes(player.audioAttributes).build()
        player.soundPool = pool
        // The same resource id is passed to notifyResourceLoaded and wasResourcePlayed, because
        // the shadow pool tracks loads and plays by that id.
        player.soundId = pool.load(context, 2131820638, 1)
        // The listener is set after load(). The shadow only fires it when notifyResourceLoaded is
        // called below.
        pool.setOnLoadCompleteListener(SoundLoadListener(player, 0))
        shadowOf(pool).notifyResourceLoaded(2131820638, true)
        assertTrue(shadowOf(pool).wasResourcePlayed(2131820638))
        // The stream id must have moved off -1, so the listener stored a play result.
        assertNotEquals(-1, player.streamId)
    }
}
