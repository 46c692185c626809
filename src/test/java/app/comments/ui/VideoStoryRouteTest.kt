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

/** J74: video_story (the first-commit comments screen over SF 84) shows the video's player; its button takes the story on screen's comments into the sheet's rows (LazyItemContent). */
@RunWith(RobolectricTestRunner::class)
class VideoStoryRouteTest {
    @Test
    fun theButtonTakesTheStorysComments() {
        val (backend, graph) = videoStoryOnScreen("09120000074")
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        backend.content["video_story_comments"] = mutableListOf(com.google.gson.JsonObject().apply {
            addProperty("id", 1); addProperty("story_id", 5); addProperty("text", "First comment"); addProperty("liked", false); addProperty("verified", false)
            addProperty("belong_to_current_user", false); addProperty("likes_count", 0); addProperty("user_name", "u"); addProperty("profile_image", ""); addProperty("date", "")
        })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = controller.get()
            openRoute(activity, "video_story") { Helpers.screen(this, "video_story", k0.c_2(RouteContent(it, 7), true, 1)) }
            fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            waitFor("the video's player") { views(activity.window.decorView).any { it is PlayerView } }
            screenNodes(activity.window.decorView).first { app.getString(R.string.bottom_sheet_content_39e) in shownTexts(it) && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!()
            settle()
            waitFor("the story's comments selected") { graph.obtaNorViewModel.get().videoStories.value == 5 }
            waitFor("the comment row") { layOut(activity.window.decorView); screenNodes(activity.window.decorView).any { "First comment" in shownTexts(it) } }
        } finally {
            close(controller)
            backend.stop()
        }
    }
}

/** A device start, logged in as [phone] on a started stub backend, with story 5 (a video story) selected; also PostCommentRouteTest's. */
internal fun videoStoryOnScreen(phone: String): Pair<ShivaBackend, DatabaseModule> {
    startLikeADevice()
    val backend = ShivaBackend().start().useAsBaseUrl()
    val graph = ApplicationProvider.getApplicationContext<ShivaApplication>().generatedComponent() as DatabaseModule
    backend.smsOutbox[phone] = "1234"
    graph.encryptedPreferences.get().saveToken(backend.loginBySms(phone, "1234")!!)
    graph.database.get().openHelper.writableDatabase.execSQL("INSERT INTO Story (story_id, duration, words_count, download_url, priority, " +
        "title, description, style, update_code, cover, downloaded, file_path, _update_required) VALUES ('5', 0, 0, 'u', 0, 'V', '', '{}', 1, '', 0, '', 0)")
    graph.storyRepository.get().selectedStoryIdState.value = "5"
    return backend to graph
}
