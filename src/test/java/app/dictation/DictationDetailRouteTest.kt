package app.dictation

import app.di.DatabaseModule
import app.games.RouteFixture
import dagger.hilt.android.EntryPointAccessors
import com.melritia.shiva.layOut
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.os.Looper
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.SoundScreenContent
import shared.Helpers

/** dictation_detail (route table, SoundScreenContent 3): the route's dictation is selected (SuspendTask 0) and its bar shows its title and description (DalteNo's showTitle, showSubtitle). */
@RunWith(RobolectricTestRunner::class)
class DictationDetailRouteTest {
    private val app = RouteFixture()

    @After fun closeActivity() = app.close()

    /** Stores dictation d1 with [content] and opens its route. */
    private fun open(content: String) = app.activity.let { activity ->
        val archive = java.io.File(activity.filesDir, "d1.zip")
        java.util.zip.ZipOutputStream(archive.outputStream()).use { it.putNextEntry(java.util.zip.ZipEntry("d1.json")); it.write(content.toByteArray()) }
        EntryPointAccessors.fromApplication(activity.application, DatabaseModule::class.java).database.get().openHelper.writableDatabase.execSQL(
            "INSERT INTO Dictation (dictation_id, download_url, priority, title, description, style, update_code, cover, downloaded, file_path, _update_required) " +
                "VALUES ('d1', 'u', 0, 'A dictation', 'Fix the wrong words', '{}', 1, '', 1, ?, 0)", arrayOf(archive.path))
        activity to app.open("dictation_detail/d1") { Helpers.screen(this, "dictation_detail/{DICTATION_DETAIL_ID}", k0.c_2(SoundScreenContent(it, app.sound, 3), true, 1)) }
    }

    /** Laid out first (layOut): the list that gets its sentences is measured again only on a draw, and Robolectric draws nothing. */
    private fun texts(activity: com.melritia.shiva.MainActivity) = layOut(activity.window.decorView).let { screenNodes(activity.window.decorView).flatMap { shownTexts(it) } }

    @Test
    fun theBarShowsTheDictationsTitleAndDescription() {
        val activity = open("{}").first
        waitFor("the title and description") { texts(activity).containsAll(listOf("A dictation", "Fix the wrong words")) }
    }

    @Test
    fun aWordTypedAfterAWrongAnswerIsTakenAndJudged() {
        val (activity, nav) = open("""{"sentences":[
            {"id":1,"position":0,"sentence":"I receive letters","translate":"t1","challenges":[{"correctWord":"receive","incorrectWords":["recieve","receve"],"type":"RADIO_BUTTON"}]},
            {"id":2,"position":1,"sentence":"She writes well","translate":"t2","challenges":[{"correctWord":"writes","type":"TEXT_FIELD"}]}]}""")
        // The sentences show the picked challenge's wrong word and the typed one's gap, the sheet none of the two challenges right; a tap on the wrong word opens its choices.
        waitFor("the sentences with the wrong word and the gap") { texts(activity).containsAll(listOf("I recieve letters", "She ____ well", "0/2")) }
        // Robolectric lays text out with glyphs of no width, so the tap's offset is given as the sentence's tap handler gets it.
        val viewModel = ViewModelProvider(nav.currentBackStackEntry!!)[DictationViewModel::class.java]
        runBlocking { viewModel.selectWordAt(viewModel.sentences.first()[0], 4) }
        // While the word waits for its answer, its popup is open: Robolectric lays it out again and again at one instant, so the
        // main looper's tasks are run one at a time (with real pauses for the store's threads).
        fun runUntil(what: String, done: () -> Boolean) {
            repeat(3000) { if (done()) return; shadowOf(Looper.getMainLooper()).runOneTask(); if (it % 20 == 0) Thread.sleep(10) }
            throw AssertionError("no $what")
        }
        fun clickables() = screenNodes(activity.window.decorView).filter { SemanticsActions.OnClick in it.config }
        runUntil("the choices") { "receve" in texts(activity) }
        val before = clickables().map { it.id }
        clickables().first { "receve" in shownTexts(it) }.config[SemanticsActions.OnClick].action!!()
        // The chosen answer brings the check button; the wrong answer is judged.
        runUntil("the check button") { clickables().any { it.id !in before } }
        clickables().first { it.id !in before }.config[SemanticsActions.OnClick].action!!()
        val wrong = activity.getString(com.melritia.shiva.R.string.answer_label_4dd)
        runUntil("the wrong answer judged") { wrong in texts(activity) }
        // The gap takes the typed word in its answer field, and a wrong one is told with the right word.
        runBlocking { viewModel.selectWordAt(viewModel.sentences.first()[1], 5) }
        runUntil("the answer field") { screenNodes(activity.window.decorView).any { SemanticsActions.SetText in it.config } }
        screenNodes(activity.window.decorView).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("writs"))
        runUntil("the typed answer") { viewModel.answerFlow.value?.userEnteredText == "writs" }
        clickables().last().config[SemanticsActions.OnClick].action!!()
        runUntil("the typed answer judged") { "$wrong writes" in texts(activity) }
    }

    @Test
    fun aMaskedWordInsideAnotherWordOfItsSentenceIsLeftThere() {
        val activity = open("""{"sentences":[
            {"id":1,"position":0,"sentence":"We can scan it","translate":"t1","challenges":[{"correctWord":"can","incorrectWords":["kan"],"type":"RADIO_BUTTON"}]}]}""").first
        waitFor("the sentence with only the word masked") { "We kan scan it" in texts(activity) }
    }

    @Test
    fun aWrongAnswerStaysStoredWhenTheNextWordIsChecked() {
        val (activity, nav) = open("""{"sentences":[
            {"id":1,"position":0,"sentence":"I receive letters","translate":"t1","challenges":[{"correctWord":"receive","incorrectWords":["recieve","receve"],"type":"RADIO_BUTTON"}]},
            {"id":2,"position":1,"sentence":"She writes well","translate":"t2","challenges":[{"correctWord":"writes","type":"TEXT_FIELD"}]}]}""")
        waitFor("the sentences") { texts(activity).containsAll(listOf("I recieve letters", "She ____ well")) }
        val viewModel = ViewModelProvider(nav.currentBackStackEntry!!)[DictationViewModel::class.java]
        fun stored() = runBlocking { viewModel.manager.progressDetailsFlow.first()?.detectedWords.orEmpty().map { it.incorrectWord } }
        fun answer(sentence: Int, offset: Int, text: String) = runBlocking {
            viewModel.selectWordAt(viewModel.sentences.first()[sentence], offset)
            viewModel.setUserAnswer(text)
            viewModel.checkAnswer()
            viewModel.dismissCurrentSelectedWord()
        }
        answer(0, 4, "receve")
        waitFor("the first wrong word stored") { stored() == listOf("receve") }
        answer(1, 5, "writs")
        waitFor("both wrong words stored") { stored() == listOf("receve", "writs") }
    }
}
