/*
 * Builds a small model folder under the cache's download directory and records the folder's parent
 * as the downloaded Vosk path, with the state NOT_DOWNLOADED. It then runs
 * PurchaseHelper.prepareVoskModel and checks that the state becomes PREPARED, that the config is
 * copied to models/en-us, and that the helper is not disposed. @After resets both store fields so
 * other tests start from NOT_DOWNLOADED with no path.
 */
package app.purchase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.shiva.core.getOrCreateDirectory
import app.shiva.core.updateDataStore
import app.speech.VoskEngineState
import app.storage.DataStores
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The downloaded Vosk model's preparation (MultiCaseCoroutine's awaitDownloaded runs it once the download is done). */
@RunWith(RobolectricTestRunner::class)
class VoskModelPreparationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = DataStores.getPrimarySetting(context)

    @After
    fun reset() = runBlocking {
        store.updateData { it.copy(voskEngineState = VoskEngineState.NOT_DOWNLOADED, downloadedVoskPath = null) }
        // Makes runBlocking, and so the method, return Unit instead of updateData's result, which
        // keeps the JUnit method void.
        Unit
    }

    @Test
    fun downloadedModelIsCopiedInAndMarkedPrepared() = runBlocking {
        val model = File(context.cacheDir, "download/vosk-model-small")
        File(model, "am").mkdirs()
        File(model, "conf").mkdirs()
        File(model, "conf/model.conf").writeText("--min-active=200")
        // The stored path is the "download" directory, the parent of the model folder, not the
        // model folder itself.
        context.updateDataStore(VoskEngineState.NOT_DOWNLOADED, model.parent)
        val helper = PurchaseHelper()
        // The helper reads its context through this weak reference, so it is set before the call.
        helper.contextRef = WeakReference(context)

        PurchaseHelper.prepareVoskModel(helper)

        assertEquals(VoskEngineState.PREPARED, store.data.first().voskEngineState)
        // The copy is looked up under models/en-us, not under the source folder's name.
        assertTrue(File(getOrCreateDirectory(context, "models"), "en-us/conf/model.conf").isFile)
        assertFalse(helper.disposed)
    }
}
