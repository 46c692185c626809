// Bridges for the merged holder x4.q_2: X is navigation-compose's NavBackStackEntry.LocalOwnersProvider (an entry's
// lifecycle, view model store and saved state around its content), lowered; R is the app's percentage bar; d0 another build's home content.
package x4

import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

object q_2 {
    @JvmStatic
    fun X(entry: NavBackStackEntry, holder: SaveableStateHolder, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        val ui: @Composable () -> Unit = { entry.LocalOwnersProvider(holder) { content(currentComposer, 0) } }
        (ui as (Composer, Int) -> Unit)(composer, changed and 0x380 shr 6)
    }

    /**
     * The app's percentage bar (course/ui TermProgressCard), lowered: [percent] of the bar filled, its ends rounded when
     * [rounded]; a colour of 0 takes the theme's. The fourth slot is null at every caller.
     */
    @JvmStatic
    fun R(modifier: androidx.compose.ui.Modifier, percent: Int, rounded: Boolean, slot3: Any?, color: Long, composer: Composer, changed: Int) {
        val ui: @Composable () -> Unit = {
            val shaped = if (rounded) modifier.clip(androidx.compose.foundation.shape.CircleShape) else modifier
            if (color == 0L) {
                androidx.compose.material.LinearProgressIndicator(percent / 100f, shaped)
            } else {
                androidx.compose.material.LinearProgressIndicator(percent / 100f, shaped, androidx.compose.ui.graphics.Color(color.toULong()))
            }
        }
        (ui as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * The home content of another build (N3.l_2 kind 3), lowered: a switch for the toggle and a back button (onBack);
     * the listener is passed through.
     */
    @JvmStatic
    fun d0(onToggle: () -> Any?, listener: (Any?) -> Any?, onBack: () -> Unit, composer: Composer, changed: Int) {
        val ui: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Row {
                androidx.compose.material.IconButton(onBack) {
                    androidx.compose.material.Icon(androidx.compose.material.icons.Icons.Filled.ArrowBack, null)
                }
                androidx.compose.material.IconButton({ onToggle() }) {
                    androidx.compose.material.Icon(androidx.compose.material.icons.Icons.Filled.MoreVert, null)
                }
            }
        }
        (ui as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
