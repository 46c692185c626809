/*
 * Drives the Norsario play board inside a RouteFixture activity, with the game stored first by
 * storeNorsarioGame. The first test sends real touch events across the letter board's top row and
 * then taps the top bar's badge. The second calls matchWord directly, picks a wrong meaning by its
 * screen position and waits for the level to end. The third checks that a GamePlayViewModel with a
 * selected word is garbage-collected once only a weak reference to it is left. Each UI step is
 * followed by settle or polled with waitFor, because the view model's state and the compose tree
 * change asynchronously.
 */
package app.coroutine2

import app.norsario.storeNorsarioGame
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.shiva.core.formatText
import dialogs.DialogRoutes
import screens.SoundDialogContent
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.content.NorsarioContent
import app.content.NorsarioWordCoordinate
import app.di.DatabaseModule
import app.games.RouteFixture
import app.levels.GamePlayViewModel
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.SoundScreenContent
import shared.Helpers
import java.lang.ref.WeakReference

/** On the play board a main word swiped letter by letter over the letter grid is found, and its meaning is asked; the top
 *  bar's badge opens the hidden words. */
@RunWith(RobolectricTestRunner::class)
class NorsarioPlayBoardTest {
    private val app = RouteFixture()
    /**
     * RouteFixture owns the activity, and closing it after each test releases it.
     */
    @After fun closeActivity() = app.close()

    @Test
    fun aWordSwipedOverTheGridIsFoundAndItsMeaningAsked() {
        storeNorsarioGame(app.activity.application)
        val nav = app.open("norsario_play_board/1") {
            Helpers.screen(this, "norsario_play_board/{NORSARIO_LEVEL}", k0.c_2(SoundScreenContent(it, app.sound, 12), true, 1))
            DialogRoutes.dialog(this, "norsario_hidden_words", k0.c_2(SoundDialogContent(it, app.sound, 0), true, 2))
        }
        // ViewModelProvider on the current back stack entry returns the instance already scoped to
        // that entry, so this is the view model the opened screen uses.
        val viewModel = ViewModelProvider(nav.currentBackStackEntry!!)[NorsarioViewModel::class.java]
        val playManager = viewModel.norsarioManager.playManager
        waitFor("level 1 selected") { playManager.levelFlow.value == 1 }
        waitFor("the downloaded game's levels") { playManager.norsarioState.value.levels.isNotEmpty() }
        // The swipe needs level 1 selected and the levels loaded; settle then lets the board draw
        // before its bounds are read.
        settle()

        val nodes = app::nodes
        val activity = app.activity
        val board = nodes().first { "Letter board" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInWindow
        // step is the board width minus 16, split over three cells, plus 8, and step / 2, step *
        // 1.5 and step * 2.5 are taken as the first three columns' centres; for a board 316 wide,
        // step is 108 and the points are 54, 162 and 270.
        val step = (board.width - 16f) / 3 + 8f
        // All events share one down time, as MotionEvent expects within a single gesture, while
        // each one gets its own event time.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) {
            // The y stays fixed just above the middle of the first row, so the whole swipe runs
            // along row 0.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, board.left + x, board.top + step / 2 - 4, 0))
            settle()
        }
        // The gesture starts 20 left of the first centre, passes through that centre and 20 beyond
        // it, then moves to the second and third centres, and lifts over the third.
        touch(MotionEvent.ACTION_DOWN, step / 2 - 20)
        for (x in listOf(step / 2, step / 2 + 20, step * 1.5f, step * 2.5f)) touch(MotionEvent.ACTION_MOVE, x)
        touch(MotionEvent.ACTION_UP, step * 2.5f)
        // Row 0's three cells hold the level's word cat, so the swipe is matched as the main word
        // and its meaning question follows.
        waitFor("the meaning question") { viewModel.state.value.mainWord?.word == "cat" }

        assertTrue(nodes().any { app.activity.getString(com.melritia.shiva.R.string.choose_the_correct_meaning, "cat") in shownTexts(it) })

        // The top bar's badge (the first commit's, with its count) opens the hidden words.
        waitFor("the badge's count") { viewModel.state.value.currentLampGuide != null }
        // The badge node is found by the formatted text of the current count.
        val badge = formatText(viewModel.state.value.currentLampGuide.toString())
        nodes().first { badge in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        waitFor("the hidden words") { nav.currentDestination?.route == "norsario_hidden_words" }
    }

    /** A main word answered with a wrong meaning shows itself on the board; the level's last word answered ends the level (its stars stored, the next level
     *  selected). */
    @Test
    fun aWrongMeaningShowsTheWordAndTheLastWordEndsTheLevel() {
        storeNorsarioGame(app.activity.application)
        val nav = app.open("norsario_play_board/1") {
            Helpers.screen(this, "norsario_play_board/{NORSARIO_LEVEL}", k0.c_2(SoundScreenContent(it, app.sound, 12), true, 1))
        }
        val playManager = ViewModelProvider(nav.currentBackStackEntry!!)[NorsarioViewModel::class.java].norsarioManager.playManager
        waitFor("the downloaded game's level 1") { playManager.levelFlow.value == 1 && playManager.norsarioState.value.levels.isNotEmpty() }
        // matchWord is called straight with row 0's three cells and an empty callback, skipping
        // the touch path the first test covers.
        runBlocking { playManager.matchWord("cat", arrayListOf(0 to 0, 0 to 1, 0 to 2)) {} } // level 1's only word, swiped
        waitFor("a wrong meaning picked") { // its tap target, drawn under the meaning's text once that is measured
            com.melritia.shiva.layOut(app.activity.window.decorView)
            // The target is found by position: it is the last clickable node whose bounds contain
            // the centre of the node showing sag. The poll repeats layOut until that text is
            // measured and a click returns true.
            val at = app.nodes().firstOrNull { "sag" in shownTexts(it) }?.boundsInRoot?.center
            app.nodes().lastOrNull { at != null && SemanticsActions.OnClick in it.config && it.boundsInRoot.contains(at) }?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
        }
        // cat must show on the board and the option sag must be gone, which shows the meaning
        // question has closed.
        waitFor("the word shown") { com.melritia.shiva.layOut(app.activity.window.decorView); app.nodes().any { "cat" in shownTexts(it) } && app.nodes().none { "sag" in shownTexts(it) } }
        // levelsQuery is read with first() on each poll; the level must have moved to 2, and level
        // 1's stored row must hold one star.
        waitFor("level 1 ended with one star, level 2 next") { playManager.levelFlow.value == 2 && runBlocking { playManager.levelsQuery.first() }.any { it.level == 1 && it.star == 1 } }
    }

    /** A play manager let go after its session was asked for is collected, with its session. */
    @Test
    fun aPlayManagerLetGoAfterItsSessionIsCollected() {
        val manager = managerWithSession()
        // System.gc is only a request, so it is retried up to ten times with 50 ms pauses,
        // stopping as soon as the reference clears.
        repeat(10) { if (manager.get() != null) { System.gc(); Thread.sleep(50) } }
        assertNull(manager.get())
    }

    /**
     * Building the manager in its own method leaves no strong local reference in the test's frame
     * once it returns, only the WeakReference.
     */
    private fun managerWithSession(): WeakReference<GamePlayViewModel> {
        val graph = EntryPointAccessors.fromApplication(app.activity.application, DatabaseModule::class.java)
        val manager = GamePlayViewModel(graph.encryptedPreferences.get(), graph.norsarioViewModel.get(), graph.chainRepository.get(), graph.storeController.get(), app.activity)
        // A word is selected on the session before letting go, so the collection covers a session
        // that has been used.
        manager.session.setSelectedWord("cat")
        return WeakReference(manager)
    }
}
