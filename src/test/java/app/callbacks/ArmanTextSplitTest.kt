/*
 * Starts MainActivity as on a device, takes its SearchViewModel and writes mixed Persian and
 * English text into the Arman chat state from the Hilt component. It then waits for the view
 * model's results to emit a non-empty list. The expected split trims each piece and drops the
 * double space between them, giving one FA and one EN GrammarIssueItem.
 */
package app.callbacks

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.DatabaseModule
import com.melritia.shiva.MainActivity
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.startLikeADevice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The text the user writes to Arman is split into its Persian and Latin pieces by the activity's SearchViewModel (ServiceFactory 33). */
@RunWith(RobolectricTestRunner::class)
class ArmanTextSplitTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Closes only if the activity was built. A failure before buildActivity leaves the lateinit
     * unset, and reading it would throw.
     */
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun theTypedTextSplitsIntoPersianAndLatinPieces() {
        startLikeADevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val vm = ViewModelProvider(activity)[SearchViewModel::class.java]
        val arman = (ApplicationProvider.getApplicationContext<ShivaApplication>().generatedComponent() as DatabaseModule).armanManager.get()
        arman.armanChat.updateState { it.copy(currentTextFiledValue = "سلام  I am fine ") }
        // first() skips empty emissions and waits at most 10 s for a non-empty list.
        val pieces = runBlocking { withTimeout(10_000) { vm.results.first { (it as List<*>).isNotEmpty() } } }
        assertEquals(listOf(GrammarIssueItem("سلام", Language.FA), GrammarIssueItem("I am fine", Language.EN)), pieces)
    }
}
