// Bridge and type for app.ui.actions.ComposableLambda (kinds 1, 8). LevelDetails: app.ui.LevelDetails (source form)
// in its lowered call shape. LevelTile: missing from the tree, no member is read: a plain type.
package levels

import androidx.compose.runtime.Composer
import app.content.Level
import app.screen.lowered
import progress.ProgressStatus

fun LevelDetails(text: String?, level: () -> Any?, onOpen: () -> Unit, onReset: () -> Unit, status: ProgressStatus, composer: Composer, changed: Int) =
    lowered(composer, changed) { app.ui.LevelDetails(text, { level() as Level? }, onOpen, onReset, status) }

class LevelTile
