package app.content.mapping

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.audio.AmbientSoundPlayer
import app.audio.GeneralSfxManager
import app.sound.SoundViewModel
import app.ui6.ShivaToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionTaskTest {
    @Test
    fun lockedLevelShowsToast() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val sound = SoundViewModel(GeneralSfxManager(context, scope), AmbientSoundPlayer(context, scope))
        val toast = mutableStateOf<ShivaToast?>(null)
        ActionTask(1, sound, toast).invoke()
        assertNotNull(toast.value)
    }
}
