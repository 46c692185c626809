package app.story

import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import app.audio.AmbientSoundPlayer
import app.audio.GeneralSfxManager
import app.di.DatabaseModule
import org.junit.After
import org.robolectric.android.controller.ActivityController
import shared.Helpers
import app.sound.SoundViewModel
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import screens.SoundScreenContent

/** J72: the story challenge route (its route-table line) asks the selected story's challenge; the right answer picked is judged and kept with the story's progress. */
@RunWith(RobolectricTestRunner::class)
class StoryChallengeRouteTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @After fun closeActivity() { scope.cancel(); if (::controller.isInitialized) close(controller) }

    @Test
    fun theStorysChallengeIsAskedAndItsAnswerKept() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val graph = app.generatedComponent() as DatabaseModule
        // The story's archive: its JSON with one challenge (StoryContentLoader reads the first .json entry).
        val archive = java.io.File(app.filesDir, "s1.zip")
        java.util.zip.ZipOutputStream(archive.outputStream()).use {
            it.putNextEntry(java.util.zip.ZipEntry("s1.json"))
            it.write("""{"challenges":[{"id":1,"question":"Who ran?","question_type":"WORD","correct_answer":"cat","answers":["dog","cat"]}]}""".toByteArray())
        }
        graph.database.get().openHelper.writableDatabase.execSQL("INSERT INTO Story (story_id, duration, words_count, download_url, priority, title, description, style, " +
            "update_code, cover, downloaded, file_path, _update_required) VALUES ('s1', 60, 10, 'u', 0, 'A story', '', '{}', 1, '', 1, ?, 0)", arrayOf(archive.path))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The story detail selects the story before its challenge opens; Room's writes finish only while the main looper runs.
        val selected = scope.launch { graph.storyRepository.get().selectStory("s1") }
        waitFor("the story selected") { selected.isCompleted }
        openRoute(activity, "story_challenge") { Helpers.screen(this, "story_challenge", k0.c_2(SoundScreenContent(it, SoundViewModel(GeneralSfxManager(activity, scope), AmbientSoundPlayer(activity, scope)), 2), true, 1)) }
        val texts = { screenNodes(activity.window.decorView).flatMap { shownTexts(it) } }
        val click = { text: String ->
            screenNodes(activity.window.decorView).last { text in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            settle()
        }
        waitFor("the challenge's question and answers") { texts().containsAll(listOf("Who ran?", "dog", "cat")) }
        click("cat")
        click(app.getString(R.string.result_actions_answer))
        // The judged answer comes back from the story's stored progress: the next button replaces the answer button.
        waitFor("the answer kept") { app.getString(R.string.result_actions_next) in texts() }
    }
}
