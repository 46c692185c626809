// Missing from the tree, written from their restart lambdas (app.screens.DataLoaderAction kinds 0 and 1,
// app.screens.LearningSessionContent), their only callers: lowered composables, each registering that lambda.
package app.ui.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.game.screen.NavigationActions
import app.screens.DataLoaderAction
import app.screens.LearningSessionContent
import app.screen.restartable

object UiHelpers {
    /** A forward button that runs the navigation (DataLoaderAction kind 0 restarts it). */
    @JvmStatic fun ShowChipRow(action: NavigationActions, composer: Composer, changed: Int) =
        iconAction(action, 0, composer, changed) { Icon(Icons.AutoMirrored.Filled.ArrowForward, null) }

    /** An info button that runs the navigation (DataLoaderAction kind 1 restarts it). */
    @JvmStatic fun ShowStatusIcon(action: NavigationActions, composer: Composer, changed: Int) =
        iconAction(action, 1, composer, changed) { Icon(Icons.Filled.Info, null) }

    private fun iconAction(action: NavigationActions, kind: Int, composer: Composer, changed: Int, icon: @Composable () -> Unit) {
        restartable(composer, if (kind == 0) 1739521006 else -1172384115, 0, DataLoaderAction(action, changed, kind)) { IconButton(onClick = action) { icon() } }
    }

    /**
     * A card in the given colour (a packed Color value) with the level and the count, and a check when completed;
     * a click runs onTransition (LearningSessionContent restarts it).
     */
    @JvmStatic fun ShowIconCard(color: Long, count: Int, onTransition: () -> Any?, completed: Boolean, levelId: Int, composer: Composer, changed: Int, default: Int) {
        restartable(composer, -846210352, 0, LearningSessionContent(color, count, onTransition, completed, levelId, changed, default)) {
            Card(Modifier.clickable { onTransition() }, backgroundColor = Color(color.toULong())) {
                Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("$levelId  $count")
                    if (completed) Icon(Icons.Filled.CheckCircle, null, Modifier.padding(start = 8.dp))
                }
            }
        }
    }
}
