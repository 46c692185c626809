package app.download

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import app.screen.ScreenContent
import app.speech.VoskEngineState
import app.storage.DataStores
import backend.ShivaBackend
import com.melritia.shiva.MainActivity
import com.melritia.shiva.close
import com.melritia.shiva.networkUp
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.storeOnDisk
import com.melritia.shiva.waitFor
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import shared.Helpers

/** The settings' offline speech model dialog (HomeDialog over view model SF 23): its Continue (UiActionLambda kind 0) downloads,
 *  unpacks and prepares the model, and the dialog closes; after a relaunch the model is kept, not downloaded again. */
@RunWith(RobolectricTestRunner::class)
class OfflineModelStateTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    // Written off the main thread (a write blocking it never finished here); waitFor keeps the main looper running.
    @After
    fun reset() = CoroutineScope(Dispatchers.IO).launch {
        DataStores.getPrimarySetting(app).updateData { it.copy(voskEngineState = VoskEngineState.NOT_DOWNLOADED) }
    }.let { job -> waitFor("reset") { job.isCompleted } }

    @Test
    fun continueDownloadsPreparesTheModelOnceAndCloses() {
        startLikeADevice()
        storeOnDisk(app, "primary_settings.json") // the download's end writes it while the dialog reads it
        val backend = ShivaBackend().start().useAsBaseUrl()
        backend.files["model/model-en-us.zip"] = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { zip ->
                for (name in listOf("vosk-model-en-us/am/final.mdl", "vosk-model-en-us/conf/model.conf")) {
                    zip.putNextEntry(ZipEntry(name)); zip.write(name.toByteArray()); zip.closeEntry()
                }
            }
        }.toByteArray()
        networkUp(app)
        repeat(2) { launch ->
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
            openRoute(activity.get(), "setting") { Helpers.screen(this, "setting", k0.c_2(ScreenContent(it, 8), true, 303452636)) }
            val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            val clickContinue = { root: android.view.View ->
                screenNodes(root).first { "Continue" in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!() }
            waitFor("Continue") { screenNodes(activity.get().window.decorView).any { "Continue" in shownTexts(it) } }
            clickContinue(activity.get().window.decorView)
            // The dialog's Continue queues the download; once the model is prepared the dialog closes (after the relaunch, at once).
            if (launch == 0) waitFor("the dialog") { dialog() != null }
            dialog()?.let { clickContinue(it.window!!.decorView) }
            waitFor("the dialog closed") { dialog() == null }
            close(activity)
        }
        assertEquals(VoskEngineState.PREPARED, runBlocking { DataStores.getPrimarySetting(app).data.first().voskEngineState })
        assertEquals("vosk-model-en-us/am/final.mdl", File(app.filesDir, "models/en-us/am/final.mdl").readText())
        assertEquals(listOf("HEAD", "GET"), backend.requests.filter { "model-en-us" in it }.map { it.substringBefore(' ') })
        backend.stop()
    }
}
