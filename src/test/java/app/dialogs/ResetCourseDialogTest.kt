/*
 * Seeds a finished progress row with a kept wrong answer for course 7 and points the course view
 * model at course 7, both before MainActivity is built. It then opens the reset_course dialog
 * route and reads the semantics nodes of the newest dialog. It checks that the reset message is
 * shown and clicks the node that carries both a click action and the reset label. Finally it
 * queries the CourseProgress table directly until the row shows the reset values, and expects
 * navigation back on start.
 */
package app.dialogs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.openRoute
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import app.course.CourseProgress
import app.course.LessonState
import app.data.MedalCourseDao
import app.di.DatabaseModule
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dialogs.DialogRoutes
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

/** The route table's reset_course dialog asks to reset the course; confirming runs the reset (ResetQuizViewModel) and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class ResetCourseDialogTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The isInitialized guard skips closing when the test failed before any activity was built.
     */
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun confirmingResetsAndCloses() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        // The open course (7) has a finished lesson with a wrong answer kept.
        val graph = app.generatedComponent() as DatabaseModule
        // The component graph is cast to DatabaseModule to reach the DAO, and the DAO is then cast
        // to the type that offers setCourseProgresses.
        val dao = graph.getDao3() as MedalCourseDao
        // Room's writes finish only while the main looper runs.
        val stored = GlobalScope.launch { dao.setCourseProgresses(listOf(CourseProgress(progressId = 70, courseId = 7, currentState = LessonState.FINISHED, incorrectAnswer = "x"))) }
        // The job is polled here rather than joined with runBlocking, so the main looper stays
        // free to run, as the note above requires.
        waitFor("the stored progress") { stored.isCompleted }
        // This swaps in a copy of the UI state whose courseId is 7, the seeded row's course, so
        // the reset acts on that row.
        graph.courseViewModel.get().uiState.update { it.copy(courseId = 7) }
        // also stores the controller before get() returns the activity, so cleanup works from this
        // point on.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        // nav is kept for the final check of the current destination.
        val nav = openRoute(activity, "reset_course") { DialogRoutes.dialog(this, "reset_course", k0.c_2(DialogContent(it, 3), true, -1059692708)) }

        // The dialog has its own window, so its nodes are read from its decor view and not from
        // the activity's.
        val nodes = screenNodes(ShadowDialog.getLatestDialog().window!!.decorView)
        // The failure message lists every shown text, so a failed run prints what the dialog
        // really showed.
        assertTrue(nodes.flatMap { shownTexts(it) }.toString(), nodes.any { app.getString(R.string.reset_course_message) in shownTexts(it) })
        // Requiring OnClick as well as the label skips plain text nodes that only display "reset".
        nodes.first { SemanticsActions.OnClick in it.config && app.getString(R.string.action_reset) in shownTexts(it) }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        // This is a lambda, so each poll queries again; it reads the first row's state as an int
        // and the answer column, which getString returns as null for SQL NULL.
        val row = { dao.database.openHelper.readableDatabase.query("SELECT _current_state, _incorrect_answer FROM CourseProgress").use { it.moveToFirst(); it.getInt(0) to it.getString(1) } }
        // The seeded values were FINISHED and "x"; the test waits for state 1 and a null answer.
        waitFor("the course's progress reset") { row() == (1 to null) }
        // Confirming also closes the dialog, which leaves the back stack on start.
        assertEquals("start", nav.currentDestination?.route)
    }
}
