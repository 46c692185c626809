package arman.map

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.composable
import app.content.ArmanContent
import app.di.DatabaseModule
import app.games.RouteFixture
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** arman_intro's map: a tapped level rises in the first-commit level sheet (LevelEntrance), whose Start opens the level's chat. */
@RunWith(RobolectricTestRunner::class)
class LevelSheetTest {
    private val fixture = RouteFixture()
    @After fun close() = fixture.close()

    private fun click(text: String) =
        fixture.nodes().first { text in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun aTappedLevelsSheetOpensItsChat() {
        val graph = (fixture.activity.application as ShivaApplication).generatedComponent() as DatabaseModule
        val style = ArmanContent.Level2.Style("#FFFFFF", "#EEEEEE", "#DDDDDD", "#3366FF", "#222222")
        val at = ArmanContent.Level2.MapPosition(0, 0)
        val level = ArmanContent.Level2(1, 1, "Cafe", "Cafe", "Waiter", "Order a coffee", 1f, "", "", "", style, at, at)
        graph.armanManager.get().armanMap.uiState.update { it.copy(currentLevel = level, content = ArmanContent(levels = listOf(level))) }

        val nav = fixture.open("map") { nav ->
            composable("map") { ArmanMapScreen({ nav.navigate(it as String) }, { null }, { null }, fixture.sound) }
            composable("arman_chat") { Text("arman_chat") }
        }
        waitFor("the level") { fixture.nodes().any { "Cafe" in shownTexts(it) } }
        click("Cafe")
        waitFor("the level's sheet") { fixture.nodes().any { "Order a coffee" in shownTexts(it) } }
        click("Start")
        waitFor("the chat") { nav.currentDestination?.route == "arman_chat" }
    }
}
