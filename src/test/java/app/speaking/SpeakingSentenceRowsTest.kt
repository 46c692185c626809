package app.speaking

import androidx.compose.ui.semantics.SemanticsActions
import app.di.DatabaseModule
import app.games.RouteFixture
import com.melritia.shiva.model.content.SpeakingContent
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.SoundScreenContent
import shared.Helpers

/** J71: speaking_detail draws its sentences through the first commit's rows (LazyWordItems); a tapped sentence becomes the current one. */
@RunWith(RobolectricTestRunner::class)
class SpeakingSentenceRowsTest {
    private val app = RouteFixture()
    @After fun closeActivity() = app.close()

    @Test
    fun aTappedSentenceBecomesCurrent() {
        val graph = EntryPointAccessors.fromApplication(app.activity.application, DatabaseModule::class.java)
        val second = SpeakingContent.Sentence("b.mp3", 1, "Good morning", 2, 1, "Sobh bekheir")
        graph.speakingViewModel.get().speakingContentState.value =
            SpeakingContent(sentences = listOf(SpeakingContent.Sentence("a.mp3", 0, "Hello there", 1, 1, "Salam"), second))
        val nav = app.open("speaking_detail/k1") {
            Helpers.screen(this, "speaking_detail/{SPEAKING_DETAIL_ID}", k0.c_2(SoundScreenContent(it, app.sound, 4), true, 879915735))
        }
        waitFor("the second sentence") { app.nodes().any { "Good morning" in shownTexts(it) } }
        app.nodes().first { "Good morning" in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val store = nav.currentBackStackEntry!!.viewModelStore
        val viewModel = store.keys().map { store[it] }.filterIsInstance<SpeakingViewModel>().single()
        waitFor("the second sentence selected") { viewModel.selectedSentence.value == second }
    }
}
