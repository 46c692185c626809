package app.speech.setup

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.storage.DataStores
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    @Test
    fun onboardingIsMarkedShownWhereTheStartReadsItAndTheCounterOnlyMovesForward() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The view model marks onboarding shown from its init, on the main thread: let that run before reading
        // the store here, so that no read blocks the main thread while the init still needs it.
        val vm = OnboardingViewModel(context)
        val file = File(context.filesDir, "datastore/primary_settings.json")
        val deadline = System.currentTimeMillis() + 10_000
        while (!(file.exists() && file.readText().contains("\"onboardingShown\":true")) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(runBlocking { DataStores.getPrimarySetting(context).data.first().onboardingShown })

        val seen = mutableListOf<Int>()
        listOf(1, 2, 2, 1, -1).forEach { vm.updateCounter(it) { n -> seen += n } }
        assertEquals(listOf(1, 2, 2, 2, 3), seen)
    }
}
