package arman.map

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.composable
import app.content.ArmanContent
import app.di.DatabaseModule
import app.fetch.NavActionHandler
import app.quiz.engine.AssetPathBuilder
import app.games.RouteFixture
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** arman_intro's map (the first commit's drawMapContent): the current level's marker, tapped, raises the first-commit level
 *  sheet (LevelEntrance), whose Start opens the level's chat. */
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
        val season = ArmanContent.Season(1, "Season", "", "#FFFFFF", "missing", 1, null)
        graph.armanManager.get().armanMap.uiState.update {
            it.copy(currentLevel = level, currentSeason = season, tileCache = AssetPathBuilder(null, season), content = ArmanContent(listOf(season), listOf(level)))
        }

        // The marker's attention icon swings for ever: frames come as the clock moves, not at once.
        ShadowChoreographer.setPaused(true)
        val nav = fixture.open("map") { nav ->
            composable("map") { ArmanMapScreen(NavActionHandler(nav, 0), { null }, { null }, fixture.sound) }
            composable("arman_chat") { Text("arman_chat") }
        }
        waitFor("the level's marker and title") { fixture.nodes().any { "CAFE" in shownTexts(it) } && fixture.nodes().any { "Cafe" in shownTexts(it) } }
        click("CAFE")
        waitFor("the level's sheet") { fixture.nodes().any { "Order a coffee" in shownTexts(it) } }
        click("Start")
        waitFor("the chat") { nav.currentDestination?.route == "arman_chat" }
    }
}
