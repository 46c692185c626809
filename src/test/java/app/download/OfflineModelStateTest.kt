package app.download

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.speech.VoskEngineState
import app.storage.DataStores
import com.melritia.shiva.MainActivity
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J69: the offline speech model dialog's view model (ServiceFactory 23) follows the stored engine state. */
@RunWith(RobolectricTestRunner::class)
class OfflineModelStateTest {
    // Written off the main thread (a write blocking it never finished here); waitFor keeps the main looper running.
    private fun store(state: VoskEngineState) = CoroutineScope(Dispatchers.IO).launch {
        DataStores.getPrimarySetting(ApplicationProvider.getApplicationContext()).updateData { it.copy(voskEngineState = state) }
    }

    @After
    fun reset() = store(VoskEngineState.NOT_DOWNLOADED).let { job -> waitFor("reset") { job.isCompleted } }

    @Test
    fun theDialogFollowsTheEngineState() {
        startLikeADevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[HomeViewModel::class.java]
        store(VoskEngineState.PREPARING)
        waitFor("engine downloaded") { vm.state.value.state == DownloadOfflineModelState.ENGINE_DOWNLOADED }
        store(VoskEngineState.MODEL_READY)
        waitFor("engine prepared") { vm.state.value.state == DownloadOfflineModelState.ENGINE_PREPARED }
    }
}
