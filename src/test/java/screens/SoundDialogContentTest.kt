/*
 * Starts MainActivity and builds a SoundViewModel from a sound effects manager and an ambient
 * player that share one background scope. It then opens "norsario_hidden_words" as a dialog route
 * and reads the nodes of the most recently shown dialog. Once their three texts are checked, the
 * first clickable node is fired and the navigator must return to "start". The activity controller
 * is closed after the test.
 */
package screens

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.audio.AmbientSoundPlayer
import app.audio.GeneralSfxManager
import app.sound.SoundViewModel
import com.melritia.shiva.MainActivity
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import dialogs.DialogRoutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SoundDialogContentTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The guard keeps the teardown from touching an unassigned lateinit when the test fails before
     * the activity is built.
     */
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun hiddenWordsRouteOpensItsDialogAndBackClosesIt() {
        startLikeADevice()
        // The program's activity (its dialog takes its view model from the graph), with only this table line as content.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        // With SupervisorJob, a failing child coroutine does not cancel its siblings. The scope is
        // cancelled at the end of the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val sound = SoundViewModel(GeneralSfxManager(activity, scope), AmbientSoundPlayer(activity, scope))
        val nav = openRoute(activity, "norsario_hidden_words") { DialogRoutes.dialog(this, "norsario_hidden_words", k0.c_2(SoundDialogContent(it, sound, 0), true, 778973739)) }

        // The dialog draws in its own window, so its nodes are read from that window's decor view,
        // not the activity's. The `!!` throws if the window is null.
        val nodes = screenNodes(ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals(listOf("Hidden words", "Remaining words: 0", "Got it"), nodes.flatMap { shownTexts(it) })
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the navigation pop posted by the click before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("start", nav.currentDestination?.route)
        scope.cancel()
    }
}
