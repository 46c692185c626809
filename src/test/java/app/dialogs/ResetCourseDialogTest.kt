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

/** J56: the route table's reset_course dialog asks to reset the course; confirming runs the reset (ResetQuizViewModel) and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class ResetCourseDialogTest {
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun confirmingResetsAndCloses() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val nav = openRoute(activity, "reset_course") { DialogRoutes.dialog(this, "reset_course", k0.c_2(DialogContent(it, 3), true, -1059692708)) }

        val nodes = screenNodes(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(nodes.flatMap { shownTexts(it) }.toString(), nodes.any { app.getString(R.string.reset_course_message) in shownTexts(it) })
        nodes.first { SemanticsActions.OnClick in it.config && app.getString(R.string.action_reset) in shownTexts(it) }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        assertEquals("start", nav.currentDestination?.route)
    }
}
