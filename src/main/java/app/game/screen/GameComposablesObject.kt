// Missing from the tree, written from its restart (app.ui4.ComposeLambda kind 3), lowered: the cursor's current and next
// positions, each on a button that runs one of the two callbacks (the state lambda it is given is its caller's).
package app.game.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.ladder2.CursorPosition
import app.screen.restartable

object GameComposables {
    @JvmStatic fun achievementCursor(position: CursorPosition, state: G.b_2, onFirst: Function0<*>, onSecond: Function0<*>, composer: Composer, changed: Int) =
        restartable(composer, 1948573262, changed and 1, app.ui4.ComposeLambda(position, state, onFirst, onSecond, changed, 3)) {
            Row {
                TextButton({ onFirst() }) { Text(position.currentPosition.toString()) }
                TextButton({ onSecond() }) { Text(position.nextPosition.toString()) }
            }
        }
}
