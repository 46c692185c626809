package app.game

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import app.boardgame.BoardGameViewModel
import app.course.Game
import app.course.GameType
import app.di.DatabaseModule
import app.games.RouteFixture
import app.shiva.core.toPersianDigits
import com.melritia.shiva.layOut
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import screens.SoundScreenContent
import shared.Helpers

/** The ladder board (ladder_play) over the downloaded game: its bar shows the level, and a roll of the dice walks the player's
 *  marker off the start. */
@RunWith(RobolectricTestRunner::class)
class LadderPlayRouteTest {
    private val app = RouteFixture()
    @After fun closeActivity() = app.close()

    @Test
    fun theMarkerWalksToTheRolledCell() {
        val context = app.activity.application
        val archive = File(context.cacheDir, "ladders.zip")
        ZipOutputStream(archive.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("ladders.json"))
            zip.write("""{"levels":[{"level":1,"gem":2,"dice":5,"level_info":[{"position":0,"type":"begin"}]}]}""".toByteArray())
        }
        runBlocking {
            EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).getDao6()
                .insertGames(listOf(Game(game = GameType.SNAKES_AND_LADDERS, downloadPath = archive.path)))
        }
        // The marker bounces for ever: frames come as the clock moves, not at once.
        ShadowChoreographer.setPaused(true)
        val nav = app.open("ladder_play") { Helpers.screen(this, "ladder_play", k0.c_2(SoundScreenContent(it, app.sound, 6), true, 1)) }
        val viewModel = ViewModelProvider(nav.currentBackStackEntry!!)[BoardGameViewModel::class.java]
        waitFor("the level's bar") { app.nodes().any { "1".toPersianDigits() in shownTexts(it) } }

        val roll = { app.nodes().first { app.activity.getString(com.melritia.shiva.R.string.game_roll_dice) in shownTexts(it) } }
        waitFor("the dice ready") { SemanticsProperties.Disabled !in roll().config }
        roll().config[SemanticsActions.OnClick].action!!()
        waitFor("the marker past the start") { layOut(app.activity.window.decorView); viewModel.state.value.cursorPosition.currentPosition > 0 }
    }
}
