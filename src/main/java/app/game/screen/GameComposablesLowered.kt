package app.game.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.ladder2.CursorPosition
import app.screen.lowered
import app.screen.restartable
import com.melritia.shiva.model.api.game.LadderAndSnakeContent
import gamemodel.PlayerState

/**
 * Missing from the tree, written from their lowered callers (LevelContent, ChallengeContent, ProgressBarContent): the
 * board screen's layout and board under the names those callers use, over the first commit's GameLayout and GameBoard.
 */
object GameComposables {
    /** GameLayout: shown while [isVisible], the board (header), the body and the footer (content). */
    @JvmStatic fun threeSectionLayout(isVisible: () -> Any?, header: (Composer, Int) -> Any?, body: (Composer, Int) -> Any?,
                                      content: (BoxScope, Composer, Int) -> Any?, composer: Composer, changed: Int) =
        lowered(composer, changed and 1) {
            GameLayout({ isVisible() as Boolean }, { header(currentComposer, 0) }, { body(currentComposer, 0) }, { content(this, currentComposer, 0) })
        }

    /**
     * GameBoard over the ladder's cursor: its marker at the cursor's current cell heading for its next one; a marker
     * that arrives hands its target cell to [onArrived] (LambdaDispatcher kind 4 moves the cursor there).
     */
    @JvmStatic fun gameContent(level: () -> Any?, cursor: CursorPosition, isActive: () -> Any?, isMoving: () -> Any?,
                               onFinished: () -> Any?, recomposeKey: () -> Any?, onArrived: (Any?) -> Any?, composer: Composer, changed: Int) =
        lowered(composer, changed and 1) {
            GameBoard(
                { level() as LadderAndSnakeContent.Level },
                PlayerState(cursor.currentPosition, cursor.finalPosition, cursor.nextPosition, cursor.activeAnimationPlayed),
                { isActive() as Boolean }, { isMoving() as Boolean }, { onFinished() }, recomposeKey, { onArrived(it.target) },
            )
        }

    /** A progress bar [width] by [height] dp with [spacing] dp around it (restarted by ProgressBarContent). */
    @JvmStatic fun animatedPulse(width: Float, height: Float, spacing: Float, composer: Composer, changed: Int) =
        restartable(composer, 0, changed and 1, ProgressBarContent(width, height, spacing, changed)) {
            LinearProgressIndicator(Modifier.padding(spacing.dp).size(width.dp, height.dp))
        }

    /** Missing from the tree, written from its restart (app.ui4.ComposeLambda kind 3): the cursor's current and next
     *  positions, each on a button that runs one of the two callbacks (the state lambda it is given is its caller's). */
    @JvmStatic fun achievementCursor(position: CursorPosition, state: G.b_2, onFirst: Function0<*>, onSecond: Function0<*>, composer: Composer, changed: Int) =
        restartable(composer, 1948573262, changed and 1, app.ui4.ComposeLambda(position, state, onFirst, onSecond, changed, 3)) {
            Row {
                TextButton({ onFirst() }) { Text(position.currentPosition.toString()) }
                TextButton({ onSecond() }) { Text(position.nextPosition.toString()) }
            }
        }
}
