package app.ladder2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content.BlockType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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
        val at23 = CursorPosition(23, 23, 23, false)
        val rolls = (1..12).map { roller.nextDice(at23, emptyList()) }
        scope.cancel()
        // From 23 only a one reaches 24; any other face overshoots (no block).
        rolls.forEach { assertTrue(if (it.second == null) it.first.step > 1 else it.first.step == 1) }
        assertEquals(3, rolls.count { it.second == null })
        assertEquals(List(9) { BlockType.FINISH }, rolls.filter { it.second != null }.takeLast(9).map { it.second })
    }
}
