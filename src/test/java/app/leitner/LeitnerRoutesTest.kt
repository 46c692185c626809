/*
 * Runs the Leitner screens from the route table in one activity. The application is started as a
 * device and the sync repository taken from its component. Two cards in box SECOND are then seeded
 * before each test. The review test answers both and checks the boxes, last states and result
 * screen. The main-screen test follows the Learning row into its list and a card into its detail
 * dialog.
 */
package app.leitner

import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import app.audio.AmbientSoundPlayer
import app.audio.GeneralSfxManager
import app.course.AnswerChoice
import app.course.ChainLevel
import app.course.Leitner
import app.course.ProfileType
import app.di.DatabaseModule
import app.screen.ScreenContent
import app.sound.SoundViewModel
import com.melritia.shiva.MainActivity
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import dialogs.DialogRoutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import popups.DialogContent
import screens.SoundScreenContent
import shared.Helpers

/** The Leitner routes from the route table: the review's answers move the cards and end on today's result; the main screen's Learning row opens its list, a card its detail. */
@RunWith(RobolectricTestRunner::class)
class LeitnerRoutesTest {
    /**
     * Property initializers run in order, so startLikeADevice happens before the activity is built
     * two lines down.
     */
    private val app = ApplicationProvider.getApplicationContext<ShivaApplication>().also { startLikeADevice() }
    private val repository = (app.generatedComponent() as DatabaseModule).provideSyncRepository()
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    /**
     * The cards are written after the activity is set up but before any route opens, so every
     * screen reads both.
     */
    init {
        runBlocking {
            repository.leitnerSyncManager.setLeitners(listOf(1, 2).map {
                Leitner(it, "word$it", "t$it", box = ChainLevel.SECOND, group = ProfileType.USER, updated_at_midday = 0, created_at = 1)
            })
        }
    }

    private fun texts() = screenNodes(activity.window.decorView).flatMap { shownTexts(it) }
    /**
     * settle after the click lets navigation and recomposition finish before the next lookup.
     */
    private fun click(text: String) {
        screenNodes(activity.window.decorView).first { text in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    @After fun closeActivity() = close(controller)

    @Test
    fun theReviewsAnswersMoveTheCardsAndEndOnTheResult() {
        // The sound view model gets its own scope, cancelled at the end of the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val sound = SoundViewModel(GeneralSfxManager(activity, scope), AmbientSoundPlayer(activity, scope))
        val nav = openRoute(activity, "leitner_review") {
            Helpers.screen(this, "leitner_review", k0.c_2(SoundScreenContent(it, sound, 0), true, 1))
            // The result screen is registered beside the review so that finishing the review has
            // somewhere to go.
            Helpers.screen(this, "leitner_result", k0.c_2(ScreenContent(it, 15), true, 2))
        }
        click(app.getString(com.melritia.shiva.R.string.leitner_i_know))
        click(app.getString(com.melritia.shiva.R.string.leitner_i_dont_know))
        val cards = runBlocking { repository.vocabs.first() }.associateBy { it.id }
        assertEquals(ChainLevel.THIRD to AnswerChoice.I_KNEW, cards.getValue(1).let { it.box to it.last_state })
        assertEquals(ChainLevel.FIRST to AnswerChoice.I_DONT_KNEW, cards.getValue(2).let { it.box to it.last_state })
        assertEquals("leitner_result", nav.currentDestination?.route)
        // The shown texts serve as the failure message, so a mismatch prints what the screen
        // showed.
        assertTrue(texts().toString(), texts().containsAll(listOf(app.getString(com.melritia.shiva.R.string.correct) + ": 1", "word1 - t1", "word2 - t2")))
        scope.cancel()
    }

    @Test
    fun theMainOpensTheLearningListAndACardsDetail() {
        val nav = openRoute(activity, "leitner_main") {
            Helpers.screen(this, "leitner_main", k0.c_2(ScreenContent(it, 13), true, 1))
            Helpers.screen(this, "leitner_list/{LEITNER_STATE}", k0.c_2(ScreenContent(it, 17), true, 2))
            // The detail opens as a dialog route.
            DialogRoutes.dialog(this, "leitner_detail/{LEITNER_ID}", k0.c_2(DialogContent(it, 5), true, 3))
        }
        // The due count 2 is the two seeded cards.
        assertTrue(texts().toString(), app.getString(com.melritia.shiva.R.string.leitner_due_today, 2) in texts())
        click("Learning: 2")
        // The path is rebuilt from the argument, because the destination route holds only the
        // pattern.
        assertEquals("leitner_list/LEARNING", nav.currentBackStackEntry?.let { "leitner_list/" + it.arguments?.getString("LEITNER_STATE") })
        click("word2 - t2")
        assertEquals("2", nav.currentBackStackEntry?.arguments?.getString("LEITNER_ID"))
    }
}
