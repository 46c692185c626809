package app.speaking

import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di.DatabaseModule
import app.games.RouteFixture
import com.melritia.shiva.model.content.SpeakingContent
import com.melritia.shiva.layOut
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import screens.SoundScreenContent
import shared.Helpers

/** speaking_detail draws its sentences through the first commit's rows (LazyWordItems); an unanswered one tells no answer; a tapped sentence becomes the current one. */
@RunWith(RobolectricTestRunner::class)
class SpeakingSentenceRowsTest {
    private val app = RouteFixture()
    @After fun closeActivity() = app.close()

    private val second = SpeakingContent.Sentence("b.mp3", 1, "Good morning", 2, 1, "Sobh bekheir")

    private fun openSpeaking(): androidx.navigation.NavHostController {
        // The stored speaking k1 and its archive: the route loads it by its SPEAKING_DETAIL_ID.
        val graph = EntryPointAccessors.fromApplication(app.activity.application, DatabaseModule::class.java)
        val archive = java.io.File(app.activity.filesDir, "k1.zip")
        java.util.zip.ZipOutputStream(archive.outputStream()).use {
            it.putNextEntry(java.util.zip.ZipEntry("k1.json"))
            it.write("""{"sentences":[{"audio_file_name":"a.mp3","position":0,"sentence":"Hello there","sentence_id":1,"speaking_id":1,"translate":"Salam"},
                {"audio_file_name":"b.mp3","position":1,"sentence":"Good morning","sentence_id":2,"speaking_id":1,"translate":"Sobh bekheir"}]}""".toByteArray())
        }
        graph.database.get().openHelper.writableDatabase.execSQL("INSERT INTO Speaking (speaking_id, download_url, priority, title, description, style, " +
            "update_code, cover, downloaded, file_path, _update_required) VALUES ('k1', 'u', 0, 'A speaking', '', '{}', 1, '', 1, ?, 0)", arrayOf(archive.path))
        val nav = app.open("speaking_detail/k1") {
            Helpers.screen(this, "speaking_detail/{SPEAKING_DETAIL_ID}", k0.c_2(SoundScreenContent(it, app.sound, 4), true, 879915735))
        }
        waitFor("the second sentence") { layOut(app.activity.window.decorView); app.nodes().any { "Good morning" in shownTexts(it) } }
        return nav
    }

    private fun viewModelOf(nav: androidx.navigation.NavHostController): SpeakingViewModel {
        val store = nav.currentBackStackEntry!!.viewModelStore
        return store.keys().map { store[it] }.filterIsInstance<SpeakingViewModel>().single()
    }

    @Test
    fun aTappedSentenceBecomesCurrent() {
        val viewModel = viewModelOf(openSpeaking())
        // Nothing is answered yet: no row's badge tells a wrong answer.
        val wrong = app.activity.getString(com.melritia.shiva.R.string.answer_incorrect)
        org.junit.Assert.assertTrue(app.nodes().none { wrong in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        app.nodes().first { "Good morning" in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        waitFor("the second sentence selected") { viewModel.selectedSentence.value == second }
    }

    /** What the platform recognizer hears reaches the first commit's submitAnswerCoroutine: the answer is stored and checked against
     *  the first sentence, selected as the speaking loads; a right one shows its badge and moves on to the next unanswered sentence. */
    @Test
    fun aRightAnswerShowsItsBadgeAndMovesOn() {
        val viewModel = viewModelOf(openSpeaking())
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply { putStringArrayList("results_recognition", arrayListOf("Hello there")) })
        waitFor("the second sentence selected") { viewModel.selectedSentence.value == second }
        waitFor("the answer stored") { kotlinx.coroutines.runBlocking { viewModel.userAnswers.first() }.any { it.sentenceId == 1 && it.userAnswer == "hello there" && it.answerState == progress.AnswerState.CORRECT } }
        val right = app.activity.getString(com.melritia.shiva.R.string.answer_correct)
        waitFor("the right answer's badge") { app.nodes().any { right in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
    }

    /** The bottom bar's close button asks whether to leave; Yes leaves the speaking. */
    @Test
    fun confirmingTheExitQuestionLeavesTheSpeaking() {
        val nav = openSpeaking()
        // The close button is the lowest clickable node: it sits under the record bar.
        app.nodes().filter { SemanticsActions.OnClick in it.config }.maxBy { it.boundsInRoot.bottom }.config[SemanticsActions.OnClick].action!!()
        val yes = app.activity.getString(com.melritia.shiva.R.string.yes_lbl)
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::screenNodes).orEmpty() }
        waitFor("the exit question") { dialog().any { yes in shownTexts(it) } }
        dialog().first { yes in shownTexts(it) }.config[SemanticsActions.OnClick].action!!()
        waitFor("the screen left") { nav.currentDestination?.route == "start" }
    }
}
