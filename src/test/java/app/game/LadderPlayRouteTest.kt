package app.game

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.composable
import app.boardgame.BoardGameViewModel
import app.course.Game
import app.course.GameType
import app.di.DatabaseModule
import app.games.RouteFixture
import app.shiva.core.toPersianDigits
import app.storage.DataStores
import com.melritia.shiva.layOut
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import screens.SoundScreenContent
import shared.Helpers

/** The ladder board (ladder_play) over the downloaded game (two levels, two words): its bar shows the level, a roll spends
 *  a die and walks the marker off the start, with none left a roll opens the dice exchange; each answer asks the next word;
 *  a finished level goes on to the next one, the last to the game's end. */
@RunWith(RobolectricTestRunner::class)
class LadderPlayRouteTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts its own activity and
     * sound scope through a new fixture.
     */
    private val app = RouteFixture()
    private val context = app.activity.application
    /**
     * RouteFixture.close cancels the sound scope and then closes the activity controller.
     */
    @After fun closeActivity() = app.close()

    /**
     * blocks is spliced in as level 1's level_info array. The default holds only a begin block at
     * 0, so a roll lands on a plain square.
     */
    private fun openBoard(blocks: String = """{"position":0,"type":"begin"}"""): Pair<androidx.navigation.NavHostController, BoardGameViewModel> {
        // The same cache path is rewritten on every call, so each test reads only the board it
        // built.
        val archive = File(context.cacheDir, "ladders.zip")
        ZipOutputStream(archive.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("ladders.json"))
            // Level 1 carries gem 2 and dice 5, while level 2 has no blocks. The two words (ids 1
            // and 2) give eachAnswerAsksTheNextWord exactly one other word to move on to.
            zip.write(("""{"levels":[{"level":1,"gem":2,"dice":5,"level_info":[$blocks]},{"level":2,"level_info":[]}],""" +
                """"words":[{"id":1,"word":"apple","mainTranslate":"sib","wordTypes":[]},{"id":2,"word":"water","mainTranslate":"ab","wordTypes":[]}]}""").toByteArray())
        }
        // The Game row must be stored before the route opens, because the board finds its archive
        // through downloadPath.
        runBlocking {
            EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).getDao6()
                .insertGames(listOf(Game(game = GameType.SNAKES_AND_LADDERS, downloadPath = archive.path)))
        }
        // The marker bounces for ever: frames come as the clock moves, not at once.
        ShadowChoreographer.setPaused(true)
        // Only the three follow-on routes are stubbed, as Text of their own pattern, so a test can
        // see where the board navigated through currentDestination.route.
        val nav = app.open("ladder_play") {
            Helpers.screen(this, "ladder_play", k0.c_2(SoundScreenContent(it, app.sound, 6), true, 1))
            for (route in listOf("exchange_dice/{GEM_EXCHANGE_TYPE}", "ladder_and_snake_result", "ladder_and_snake_end_game")) composable(route) { Text(route) }
        }
        // A ViewModelProvider on the same back stack entry returns the instance the screen already
        // uses, so its state is the board's state.
        val viewModel = ViewModelProvider(nav.currentBackStackEntry!!)[BoardGameViewModel::class.java]
        // The level number is shown in Persian digits. Waiting for it means the board has loaded
        // and composed its bar.
        waitFor("the level's bar") { app.nodes().any { "1".toPersianDigits() in shownTexts(it) } }
        return nav to viewModel
    }

    /**
     * The node is looked up anew on each call, because recomposition replaces the semantics nodes.
     */
    private fun roll() = app.nodes().first { app.activity.getString(com.melritia.shiva.R.string.game_roll_dice) in shownTexts(it) }

    /** A roll once the dice are ready (the level's info over), onto a first-shown block: its info's close. */
    private fun rollToInfo(viewModel: BoardGameViewModel): androidx.compose.ui.semantics.SemanticsNode {
        // dataLoaded comes first so the clock is not advanced before the board exists.
        waitFor("the board loaded") { viewModel.state.value.dataLoaded }
        // With the choreographer paused, frames come only as the main looper's clock moves. Idling
        // 3600 ms of it lets the level's info pass before the roll.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3600)) // the level's info first
        // The roll counts as ready only while its node carries no Disabled property.
        waitFor("the dice ready") { SemanticsProperties.Disabled !in roll().config }
        roll().config[SemanticsActions.OnClick].action!!()
        val close = app.activity.getString(com.melritia.shiva.R.string.screen_content_lambda_f3)
        // The info is found by the close description on its content, and the lambda searches again
        // on each poll.
        val info = { app.nodes().firstOrNull { close in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        // layOut forces a layout pass on each poll, so nodes added since the last frame become
        // visible.
        waitFor("the block's info") { layOut(app.activity.window.decorView); info() != null }
        return info()!!
    }

    /**
     * One die is seeded, so a single roll spends it (1 to 0). A second roll with none left must
     * then open the exchange.
     */
    @Test
    fun aRollSpendsADieAndWithNoneLeftOpensTheExchange() {
        EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).encryptedPreferences.get().edit { putInt("DC_4YMZL1", 1) }
        runBlocking { DataStores.getGame2(context).updateData { it.copy(dice = 1) } }
        val (nav, viewModel) = openBoard()
        val roll = { app.nodes().first { app.activity.getString(com.melritia.shiva.R.string.game_roll_dice) in shownTexts(it) } }
        waitFor("the dice ready") { SemanticsProperties.Disabled !in roll().config }
        roll().config[SemanticsActions.OnClick].action!!()
        // currentPosition above 0 shows the marker has walked off the begin block at 0.
        waitFor("the marker past the start") { layOut(app.activity.window.decorView); viewModel.state.value.cursorPosition.currentPosition > 0 }
        waitFor("the die spent") { runBlocking { DataStores.getGame2(context).data.first().dice } == 0 }
        // The second roll goes through the view model with zero dice, and the assertion is that it
        // lands on the exchange route.
        viewModel.rollDice(nav, app.sound)
        waitFor("the dice exchange") { nav.currentDestination?.route == "exchange_dice/{GEM_EXCHANGE_TYPE}" }
    }

    /** A first-shown block without an active animation (the gem) shows its info once reached; closed, the block acts (a die). */
    @Test
    fun aFirstShownGemShowsItsInfoThenGivesADie() {
        // Trace: the die count starts at 2, the roll spends one (1), and closing the gem's info
        // gives one back (2). A wait for 2 therefore proves the gem acted.
        EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).encryptedPreferences.get().edit { putInt("DC_4YMZL1", 2) }
        runBlocking { DataStores.getGame2(context).updateData { it.copy(dice = 2) } }
        val info = rollToInfo(openBoard("""{"position":0,"type":"begin"},{"position":3,"type":"gem"}""").second)
        // While the block's info is open the roll is disabled, so the board cannot move past an
        // unread block.
        assertEquals(true, SemanticsProperties.Disabled in roll().config)
        info.config[SemanticsActions.OnClick].action!!()
        waitFor("the gem's die") { runBlocking { DataStores.getGame2(context).data.first().dice } == 2 }
    }

    /** A first-shown ladder to the finish: once its info is closed the ladder moves the marker (no roll in between) to the finish, the level up. */
    @Test
    fun aLadderToTheFinishReachesTheLevelUp() {
        // The ladder at 2 finishes at 24. After its info closes no roll is made, yet level-up must
        // show with the roll disabled.
        EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).encryptedPreferences.get().edit { putInt("DC_4YMZL1", 1) }
        runBlocking { DataStores.getGame2(context).updateData { it.copy(dice = 1) } }
        val (_, viewModel) = openBoard("""{"position":0,"type":"begin"},{"position":2,"type":"ladder","finish":24}""")
        rollToInfo(viewModel).config[SemanticsActions.OnClick].action!!()
        waitFor("the level up") { layOut(app.activity.window.decorView); assertEquals(true, SemanticsProperties.Disabled in roll().config); viewModel.state.value.shouldShowLevelUp }
    }

    /** A dice block reached gives its die (the board holds it while its prize plays), then the board goes on: a roll is live again. */
    @Test
    fun aDiceBlockGivesItsDieThenTheBoardGoesOn() {
        // Squares 1 to 6 are all dice blocks, so whatever face comes up, the marker lands on one.
        EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).encryptedPreferences.get().edit { putInt("DC_4YMZL1", 1) }
        runBlocking { DataStores.getGame2(context).updateData { it.copy(dice = 1) } }
        val (_, viewModel) = openBoard("""{"position":0,"type":"begin"},""" + (1..6).joinToString(",") { """{"position":$it,"type":"dice"}""" })
        val roll = { app.nodes().first { app.activity.getString(com.melritia.shiva.R.string.game_roll_dice) in shownTexts(it) } }
        waitFor("the dice ready") { SemanticsProperties.Disabled !in roll().config }
        roll().config[SemanticsActions.OnClick].action!!()
        waitFor("the marker on a dice block") { layOut(app.activity.window.decorView); viewModel.state.value.cursorPosition.currentPosition > 0 }
        // Trace: 1 die spent by the roll gives 0, then the block's prize gives it back to 1, then
        // the roll is enabled again.
        waitFor("the die spent") { runBlocking { DataStores.getGame2(context).data.first().dice } == 0 }
        waitFor("the block's die") { layOut(app.activity.window.decorView); runBlocking { DataStores.getGame2(context).data.first().dice } == 1 }
        waitFor("a roll live again") { layOut(app.activity.window.decorView); SemanticsProperties.Disabled !in roll().config }
    }

    /**
     * No die is seeded, because the answer path needs no roll.
     */
    @Test
    fun eachAnswerAsksTheNextWord() {
        val (_, viewModel) = openBoard()
        val manager = viewModel.ladderAndSnakeManager
        // levelReader is read once for the word now asked, and its id is the baseline for the
        // next.
        val first = runBlocking { manager.levelReader.first() }!!.correctWord
        viewModel.onAnswer(first, app.sound)
        // With only two words in the archive, any non-null id different from the first is the
        // other word.
        waitFor("the next word") { runBlocking { manager.levelReader.first() }?.correctWord?.id.let { it != null && it != first.id } }
    }

    /**
     * The same view model serves both levels. Popping the result screen returns to the board,
     * which by then has moved to level 2.
     */
    @Test
    fun aFinishedLevelGoesOnToTheNextAndTheLastToTheEnd() {
        val (nav, viewModel) = openBoard()
        viewModel.onLevelUpNext(nav)
        waitFor("the finished level's result") { nav.currentDestination?.route == "ladder_and_snake_result" }
        nav.popBackStack()
        // Level 2 is the last level, so its level-up must go to the end route instead of the
        // result route.
        waitFor("level 2 on the board") { viewModel.state.value.currentLevel.level == 2 }
        viewModel.onLevelUpNext(nav)
        waitFor("the game's end") { nav.currentDestination?.route == "ladder_and_snake_end_game" }
        // 24 is the finish square of this board (the ladder test's finish), stored in the
        // springs-and-snakes store once the game ends.
        waitFor("the finished board stored") { runBlocking { DataStores.getSpringAndSnake2(context).data.first().last_coursor_position } == 24 }
    }
}
