/*
 * Sets the ladder view model's level change and inserts four answer rows, one for level 1 and
 * three for level 2. The test then opens the result route and waits for the correct and wrong
 * counts of level 2 alone. It also checks the level title and that Next returns to start. The
 * fixture is closed in a finally block, so the activity is released even when an assertion fails.
 */
package app.ui5

import app.game.state.LadderLevelChange
import androidx.compose.ui.semantics.SemanticsActions
import app.di.DatabaseModule
import app.games.RouteFixture
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.RouteContent
import shared.Helpers

/** The snakes-and-ladders result shows the level just finished with its right and wrong answers; Next goes back to the board. */
@RunWith(RobolectricTestRunner::class)
class LadderResultRouteTest {
    @Test
    fun theResultCountsTheLevelsAnswers() {
        val app = RouteFixture()
        try {
            // The generated component is cast to DatabaseModule to reach the same view model and
            // database providers that the screen uses.
            val graph = (app.activity.application as ShivaApplication).generatedComponent() as DatabaseModule
            graph.ladderGameViewModel.get().levelChangeFlow.value = LadderLevelChange(null, 2) // as the level-up's Next leaves it
            // Level 2 has word 6 correct, word 7 incorrect and word 8 correct, which gives 2 right
            // and 1 wrong. If word 5's level-1 answer were counted, the right count would read 3.
            graph.database.get().openHelper.writableDatabase
                .execSQL("INSERT INTO LadderAndSnake (word_id, level, block_position, answer, time) VALUES (5, 1, 3, 'CORRECT_ANSWER', 1), " +
                    "(6, 2, 4, 'CORRECT_ANSWER', 2), (7, 2, 9, 'INCORRECT_ANSWER', 3), (8, 2, 12, 'CORRECT_ANSWER', 4)")
            val nav = app.open("ladder_and_snake_result") { Helpers.screen(this, "ladder_and_snake_result", k0.c_2(RouteContent(it, 10), true, 1)) }
            // The rows show each count (Persian digits) after its title.
            waitFor("the answers") { app.nodes().flatMap { shownTexts(it) }.windowed(4).any { it == listOf("Correct answers", "۲", "Wrong answers", "۱") } }
            // The title shows the level set on the flow above, not level 1.
            assertTrue(app.nodes().any { "Level 2" in shownTexts(it) })
            app.nodes().first { "Next" in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            settle()
            assertEquals("start", nav.currentDestination?.route)
        } finally {
            // Closing here runs whether the test passes or throws.
            app.close()
        }
    }
}
