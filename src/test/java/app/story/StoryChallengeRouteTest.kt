package app.story

import androidx.compose.ui.semantics.SemanticsActions
import app.di.DatabaseModule
import app.games.RouteFixture
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import shared.Helpers
import com.melritia.shiva.R
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.SoundScreenContent

/** The story challenge route (its route-table line) asks the selected story's challenge (a SENTENCE one, with its play control);
 *  the right answer picked is judged and kept with the story's progress. */
@RunWith(RobolectricTestRunner::class)
class StoryChallengeRouteTest {
    private val fixture = RouteFixture()
    @After fun closeActivity() = fixture.close()

    @Test
    fun theStorysChallengeIsAskedAndItsAnswerKept() {
        val app = fixture.activity
        val graph = EntryPointAccessors.fromApplication(app.application, DatabaseModule::class.java)
        // The story's archive: its JSON with one challenge (StoryContentLoader reads the first .json entry).
        val archive = java.io.File(app.filesDir, "s1.zip")
        java.util.zip.ZipOutputStream(archive.outputStream()).use {
            it.putNextEntry(java.util.zip.ZipEntry("s1.json"))
            it.write("""{"challenges":[{"id":1,"question":"Who ran?","question_type":"SENTENCE","correct_answer":"cat","answers":["dog","cat"]}]}""".toByteArray())
        }
        graph.database.get().openHelper.writableDatabase.execSQL("INSERT INTO Story (story_id, duration, words_count, download_url, priority, title, description, style, " +
            "update_code, cover, downloaded, file_path, _update_required) VALUES ('s1', 60, 10, 'u', 0, 'A story', '', '{}', 1, '', 1, ?, 0)", arrayOf(archive.path))
        // The story detail selects the story before its challenge opens; Room's writes finish only while the main looper runs.
        val selected = fixture.scope.launch { graph.storyRepository.get().selectStory("s1") }
        waitFor("the story selected") { selected.isCompleted }
        fixture.open("story_challenge") { Helpers.screen(this, "story_challenge", k0.c_2(SoundScreenContent(it, fixture.sound, 2), true, 1)) }
        val texts = { fixture.nodes().flatMap { shownTexts(it) } }
        val click = { text: String ->
            fixture.nodes().last { text in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            settle()
        }
        waitFor("the challenge's question and answers") { texts().containsAll(listOf("Who ran?", "dog", "cat")) }
        click("cat")
        click(app.getString(R.string.result_actions_answer))
        // The judged answer comes back from the story's stored progress: the next button replaces the answer button.
        waitFor("the answer kept") { app.getString(R.string.result_actions_next) in texts() }
    }
}
