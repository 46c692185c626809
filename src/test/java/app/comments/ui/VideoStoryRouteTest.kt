/*
 * Seeds comments for two stories and opens video_story. It waits for the player in the view tree
 * to hold the first story's video, then clicks the comments button. It checks that story 5 is
 * selected, that story's comment is shown and story 8's is not. videoStoryOnScreen, shared with
 * PostCommentRouteTest, starts the app as on a device. It also starts and logs in to the backend,
 * serves two video stories and brings the network up before the caller builds the activity.
 */
package app.comments.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import app.di.DatabaseModule
import backend.ShivaBackend
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.layOut
import com.melritia.shiva.networkUp
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import screens.RouteContent
import shared.Helpers

/** video_story (the first-commit comments screen over SF 84) fetches the video stories and plays the first one's video; its
 *  button takes that story's comments (not another story's) into the sheet's rows (LazyItemContent). */
@RunWith(RobolectricTestRunner::class)
class VideoStoryRouteTest {
    @Test
    fun theButtonTakesTheStorysComments() {
        val (backend, graph) = videoStoryOnScreen("09120000074")
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        // One comment each for stories 5 and 8, each comment's id equal to its story_id. The story
        // 8 comment is there so the test can prove it stays out of the sheet.
        backend.content["video_story_comments"] = listOf(5 to "First comment", 8 to "Other story's comment").map { (story, text) -> com.google.gson.JsonObject().apply {
            addProperty("id", story); addProperty("story_id", story); addProperty("text", text); addProperty("liked", false); addProperty("verified", false)
            addProperty("belong_to_current_user", false); addProperty("likes_count", 0); addProperty("user_name", "u"); addProperty("profile_image", ""); addProperty("date", "")
        } }.toMutableList()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = controller.get()
            openRoute(activity, "video_story") { Helpers.screen(this, "video_story", k0.c_2(RouteContent(it, 7), true, 1)) }
            // Walks the view tree depth first, parent before children, to reach the PlayerView
            // among the Android views.
            fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            // The player of the first PlayerView found, or null until one is attached.
            val player = { views(activity.window.decorView).filterIsInstance<PlayerView>().firstOrNull()?.player }
            // Compared as the raw string video-5.mp4, story 5's url in videoStoryOnScreen.
            waitFor("the first video story's video") { player()?.currentMediaItem?.localConfiguration?.uri?.toString() == "video-5.mp4" }
            screenNodes(activity.window.decorView).first { app.getString(R.string.bottom_sheet_content_39e) in shownTexts(it) && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!()
            // Lets the click's work run before the view model is polled.
            settle()
            waitFor("the story's comments selected") { graph.obtaNorViewModel.get().videoStories.value == 5 }
            // Lays out on each poll, since rows added after the first layout need measuring before
            // their text is read.
            waitFor("the comment row") { layOut(activity.window.decorView); screenNodes(activity.window.decorView).any { "First comment" in shownTexts(it) } }
            // Checked only after story 5's row appears, so story 8's comment would already be
            // there if the sheet took every comment.
            org.junit.Assert.assertTrue(screenNodes(activity.window.decorView).none { "Other story's comment" in shownTexts(it) })
        } finally {
            close(controller)
            backend.stop()
        }
    }
}

/** A device start, logged in as [phone] on a started stub backend serving two video stories (story 5 first, then 8); also PostCommentRouteTest's. */
internal fun videoStoryOnScreen(phone: String): Pair<ShivaBackend, DatabaseModule> {
    // Runs before any activity exists; each caller builds MainActivity after this returns.
    startLikeADevice()
    val backend = ShivaBackend().start().useAsBaseUrl()
    val graph = ApplicationProvider.getApplicationContext<ShivaApplication>().generatedComponent() as DatabaseModule
    backend.smsOutbox[phone] = "1234"
    // The token is saved directly so the activity starts logged in; the !! fails if login returns
    // null.
    graph.encryptedPreferences.get().saveToken(backend.loginBySms(phone, "1234")!!)
    // Story 5 is added before 8. Ids are ten times the story number (50, 80), and each story has
    // one video item at position 1 with url video-<n>.mp4. Gson's parseString reads leniently, so
    // the unquoted keys and single-quoted strings parse.
    for (story in listOf(5, 8)) backend.addContent("video_stories", com.google.gson.JsonParser.parseString(
        "{id: ${story * 10}, story_id: $story, code: 'v$story', thumbnail: '', title: 'V$story', content: [{position: '1', type: 'video', url: 'video-$story.mp4'}]}").asJsonObject)
    // The network comes up last, after the content is served.
    networkUp(ApplicationProvider.getApplicationContext())
    return backend to graph
}
