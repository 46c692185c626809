/*
 * Starts from videoStoryOnScreen's logged-in backend and opens video_story with the
 * video_story_post_comment dialog route registered. It opens the comments sheet, picks the write
 * action, enters text in the dialog and sends it. Screen nodes and dialog nodes are read from
 * separate decor views, since the dialog has its own window. The test waits for navigation back to
 * video_story and for the new comment's row. The finally block closes the activity and stops the
 * backend even when a step fails.
 */
package app.comments.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.layOut
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dialogs.DialogRoutes
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import popups.DialogContent
import screens.RouteContent
import shared.Helpers

/** On video_story the comment sheet's write action opens video_story_post_comment; Send posts the text on the story on
 *  screen (postObtaNorComment), closes the dialog, and the sheet's refreshed rows show the new comment. */
@RunWith(RobolectricTestRunner::class)
class PostCommentRouteTest {
    @Test
    fun aSentCommentShowsInTheSheet() {
        val (backend, graph) = videoStoryOnScreen("09120000075")
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = controller.get()
            val nav = openRoute(activity, "video_story") {
                Helpers.screen(this, "video_story", k0.c_2(RouteContent(it, 7), true, 1))
                DialogRoutes.dialog(this, "video_story_post_comment", k0.c_2(DialogContent(it, 12), true, 759432617))
            }
            // Takes the first node from the given source that shows the text and has a click
            // action, then calls that action.
            fun click(text: String, nodes: () -> List<androidx.compose.ui.semantics.SemanticsNode>) =
                nodes().first { text in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            // Lays the screen out before each read, so rows added after the first layout are
            // measured.
            val screen = { layOut(activity.window.decorView); screenNodes(activity.window.decorView) }
            waitFor("the comments button") { screen().any { app.getString(R.string.bottom_sheet_content_39e) in shownTexts(it) } }
            click(app.getString(R.string.bottom_sheet_content_39e), screen)
            // 5 is the first video story's story_id, as served by videoStoryOnScreen.
            waitFor("the story's comments selected") { graph.obtaNorViewModel.get().videoStories.value == 5 }
            click(app.getString(R.string.bottom_sheet_content_385), screen)
            // Lets the dialog route open before its window is read.
            settle()
            // The dialog shown last; the !! fails if it has no window.
            val dialog = { screenNodes(ShadowDialog.getLatestDialog().window!!.decorView) }
            dialog().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Nice story"))
            settle()
            click(app.getString(R.string.chat_send), dialog)
            // Being back on video_story means the dialog was dismissed after the send.
            waitFor("the dialog closed") { nav.currentDestination?.route == "video_story" }
            waitFor("the new comment row") { screen().any { "Nice story" in shownTexts(it) } }
        } finally {
            close(controller)
            backend.stop()
        }
    }
}
