package app.download

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.speech.VoskEngineState
import app.storage.DataStores
import backend.ShivaBackend
import com.melritia.shiva.MainActivity
import com.melritia.shiva.close
import com.melritia.shiva.networkUp
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J69: the offline speech model dialog's start (UiActionLambda kind 0, view model SF 23) downloads, unpacks and prepares the model. */
@RunWith(RobolectricTestRunner::class)
class OfflineModelStateTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    // Written off the main thread (a write blocking it never finished here); waitFor keeps the main looper running.
    @After
    fun reset() = CoroutineScope(Dispatchers.IO).launch {
        DataStores.getPrimarySetting(app).updateData { it.copy(voskEngineState = VoskEngineState.NOT_DOWNLOADED) }
    }.let { job -> waitFor("reset") { job.isCompleted } }

    @Test
    fun startDownloadsAndPreparesTheModel() {
        startLikeADevice()
        val backend = ShivaBackend().start().useAsBaseUrl()
        backend.files["model/model-en-us.zip"] = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { zip ->
                for (name in listOf("vosk-model-en-us/am/final.mdl", "vosk-model-en-us/conf/model.conf")) {
                    zip.putNextEntry(ZipEntry(name)); zip.write(name.toByteArray()); zip.closeEntry()
                }
            }
        }.toByteArray()
        networkUp(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val vm = ViewModelProvider(activity.get())[HomeViewModel::class.java]
        UiActionLambda(0, vm, {}).invoke()
        waitFor("the model prepared") { vm.state.value.state == DownloadOfflineModelState.ENGINE_PREPARED }
        assertEquals("vosk-model-en-us/am/final.mdl", File(app.filesDir, "models/am/final.mdl").readText())
        close(activity)
        backend.stop()
    }
}
