/*
 * Exercises DiceRoller under Robolectric with its own IO scope, cancelled after each roll
 * sequence. The first test makes twelve nextDice calls from square 23. The second resets the
 * springs-and-snakes store and rolls onto a board made only of snakes.
 */
package app.ladder2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content.BlockType
import app.storage.springsAndSnakesDataStore
import com.melritia.shiva.model.api.game.LadderAndSnakeContent.Level
import com.melritia.shiva.model.datastore.SpringsAndSnakes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiceRollerTest {
    @Test
    fun afterThreeOvershootsARollFromSquare23IsSteeredToTheFinish() {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val roller = DiceRoller(ApplicationProvider.getApplicationContext<Context>(), scope)
        // All three positions are 23 and the flag is false, and no blocks are passed.
        val at23 = CursorPosition(23, 23, 23, false)
        val rolls = (1..12).map { roller.nextDice(at23, emptyList()) }
        scope.cancel()
        // From 23 only a one reaches 24; any other face overshoots (no block).
        rolls.forEach { assertTrue(if (it.second == null) it.first.step > 1 else it.first.step == 1) }
        assertEquals(3, rolls.count { it.second == null })
        // Trace: 12 rolls minus 3 overshoots leaves 9, and every one of them is steered onto
        // FINISH.
        assertEquals(List(9) { BlockType.FINISH }, rolls.filter { it.second != null }.takeLast(9).map { it.second })
    }

    @Test
    fun anUnsteeredRollOntoASnakeWhoseInfoWasNotShownReportsIt() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A fresh SpringsAndSnakes means no block's info is marked shown, so SNAKE_1 counts as
        // first-time.
        context.springsAndSnakesDataStore.updateData { SpringsAndSnakes() }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val roller = DiceRoller(context, scope)
        Thread.sleep(1000) // the roller reads which blocks' info is still to show
        // Squares 1 to 6 are all SNAKE_1, so any face from 0 lands on one.
        val snakes = Level(level = 1, level_info = (1..6).map { Level.LadderBlock(it, BlockType.SNAKE_1, 0) })
        val result = roller.rollDice(CursorPosition(0, 0, 0, false), snakes)
        scope.cancel()
        assertEquals(BlockType.SNAKE_1, result?.firsTimeShowingItem)
    }
}
