/*
 * Seeds the FAQ store with one entry with id 4 and opens the faq/ALL route. The test clicks the
 * question and checks that the answer is shown. It then clicks the useful button and reads the
 * store back. The view count and the usefulness vote for entry 4 are both expected there.
 */
package app.ui.composables

import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import app.screen.ScreenContent
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import faqsync.FaqEntry
import faqsync.faqStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import shared.Helpers

/** The route table's FAQ lists the stored entries; opening one shows its answer and counts a view, and its vote is kept for the sync. */
@RunWith(RobolectricTestRunner::class)
class FaqRouteTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The controller is assigned only once the activity is built, so closing is guarded.
     */
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun anOpenedEntryShowsItsAnswerAndTakesAVote() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        // The entry's id is 4. The stored maps use the string "4" as their key.
        runBlocking { app.faqStore.updateData { it.copy(faqs = listOf(FaqEntry(4, null, "How do I pay?", "With a card."))) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        // The route is opened with the concrete argument ALL and registered under the pattern
        // faq/{name}.
        openRoute(activity, "faq/ALL") { Helpers.screen(this, "faq/{name}", k0.c_2(ScreenContent(it, 14), true, 567257783)) }
        // Clicks the first node that both shows the text and has a click action, then settles so
        // the next read sees the result.
        val click = { text: String ->
            screenNodes(activity.window.decorView).first { text in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            settle()
        }
        click("How do I pay?")
        assertEquals(true, screenNodes(activity.window.decorView).any { "With a card." in shownTexts(it) })
        click(app.getString(R.string.faq_useful))
        val state = runBlocking { app.faqStore.data.first() }
        // Both maps are compared at once as a pair: opening the entry counted one view, and the
        // useful click stored true.
        assertEquals(mapOf("4" to 1) to mapOf("4" to true), state.views to state.usefulness)
    }
}
