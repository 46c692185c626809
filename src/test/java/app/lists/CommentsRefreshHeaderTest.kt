/*
 * Holds back the comments' answer so the comments sheet stays in its loading state, then checks
 * that the list already shows the empty-list header. The stub backend is started first, and the
 * activity opens the video_story route. The test waits for the comments button and then swaps the
 * backend's comments content for a list whose iteration blocks on a latch. It clicks the button
 * and waits for the header's text, and only after that does the finally block release the latch
 * and tear everything down.
 */
package app.lists

import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import app.comments.ui.videoStoryOnScreen
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.layOut
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import screens.RouteContent
import shared.Helpers
import java.util.concurrent.CountDownLatch

/** video_story: while the sheet's comments are still loading (the stub backend holds the comments' answer), the list's first item is the
 *  first commit's refreshing header (EmptyItemContent, "Be the first to write a comment"). */
@RunWith(RobolectricTestRunner::class)
class CommentsRefreshHeaderTest {
    @Test
    fun aLoadingListShowsItsHeader() {
        // The returned backend is the stub that answers the screen's requests, and it is stopped
        // in the finally block.
        val (backend, _) = videoStoryOnScreen("09120000076")
        // Set to one count, so every iteration of the swapped comments list parks until the
        // finally block counts it down.
        val held = CountDownLatch(1)
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = controller.get()
            openRoute(activity, "video_story") { Helpers.screen(this, "video_story", k0.c_2(RouteContent(it, 7), true, 1)) }
            // Each call runs a layout pass before collecting semantics nodes, so items composed
            // since the last look are included.
            val screen = { layOut(activity.window.decorView); screenNodes(activity.window.decorView) }
            waitFor("the comments button") { screen().any { app.getString(R.string.bottom_sheet_content_39e) in shownTexts(it) } }
            // The swap happens only once the button is shown, so the screen's earlier loading is
            // not held by the latch.
            backend.content["video_story_comments"] = object : ArrayList<com.google.gson.JsonObject>() {
                override fun iterator(): MutableIterator<com.google.gson.JsonObject> { held.await(); return super.iterator() }
            }
            // first() throws if no clickable node carries the button's text, and action!! throws
            // if that node has no click lambda.
            screen().first { app.getString(R.string.bottom_sheet_content_39e) in shownTexts(it) && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!()
            waitFor("the refreshing header") { screen().any { app.getString(R.string.comments_ui_kt_1be) in shownTexts(it) } }
        } finally {
            // Released before close and stop so the backend thread parked in iterator() can finish
            // instead of staying blocked.
            held.countDown()
            close(controller)
            backend.stop()
        }
    }
}
