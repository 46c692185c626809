/*
 * Stores two Leitner cards dated today in box SECOND through the sync repository, builds
 * MainActivity and opens leitner_detail/2 as a dialog route. The dialog's semantics tree, read
 * from the latest ShadowDialog window, must show card 2's two texts and a one-day wait until
 * review. Clicking the node described by the delete label must leave only card 1 in the
 * repository's vocabs and bring navigation back to the start route.
 */
package app.dialogs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.course.ChainLevel
import app.course.Leitner
import app.course.ProfileType
import app.di.DatabaseModule
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.openRoute
import com.melritia.shiva.startLikeADevice
import dialogs.DialogRoutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import popups.DialogContent
import v8.LeitnerRepository

/** The route table's leitner_detail dialog shows the card with its days until review, and its delete removes the card and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class LeitnerDetailDialogTest {
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun theDialogShowsTheCardAndDeletesIt() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val repository = (app.generatedComponent() as DatabaseModule).provideSyncRepository()
        val today = LeitnerRepository.startOfDay(System.currentTimeMillis())
        runBlocking {
            repository.leitnerSyncManager.setLeitners(listOf(1, 2).map {
                // Each card is updated today in box SECOND, which the dialog must show as one day
                // until review.
                Leitner(it, "word$it", "t$it", box = ChainLevel.SECOND, group = ProfileType.USER, updated_at_midday = today, created_at = 1)
            })
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val nav = openRoute(activity, "leitner_detail/2") { DialogRoutes.dialog(this, "leitner_detail/{LEITNER_ID}", k0.c_2(DialogContent(it, 5), true, -1049922147)) }

        // The dialog draws in its own window, so its nodes come from that window's decor view, not
        // the activity's.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val texts = screenNodes(root).flatMap { shownTexts(it) }
        // The text list is the failure message, so a miss prints every text that was found.
        assertTrue(texts.toString(), texts.containsAll(listOf("word2", "t2", app.getString(R.string.leitner_days_until_review, 1))))

        // The delete control is matched by a content description equal to exactly the one delete
        // string.
        screenNodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(app.getString(R.string.leitner_detail_delete)) }
            .config[SemanticsActions.OnClick].action!!()
        // settle lets the delete run and the dialog dismiss before the repository and the back
        // stack are read.
        settle()
        // Only card 1 remains, so the delete removed the shown card and nothing else.
        assertEquals(listOf(1), runBlocking { repository.vocabs.first().map { it.id } })
        assertEquals("start", nav.currentDestination?.route)
    }
}
