package app.speech.setup

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.storage.DataStores
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    @Test
    fun onboardingIsMarkedShownWhereTheStartReadsItAndTheCounterOnlyMovesForward() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertFalse(DataStores.getPrimarySetting(context).data.first().onboardingShown)
        val vm = OnboardingViewModel(context)
        vm.showOnboardingIfNeeded()
        assertTrue(DataStores.getPrimarySetting(context).data.first().onboardingShown)

        val seen = mutableListOf<Int>()
        listOf(1, 2, 2, 1, -1).forEach { vm.updateCounter(it) { n -> seen += n } }
        assertEquals(listOf(1, 2, 2, 2, 3), seen)
    }
}
