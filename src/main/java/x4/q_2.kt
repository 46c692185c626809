// Bridges for the merged holder x4.q_2: X is navigation-compose's NavBackStackEntry.LocalOwnersProvider (an entry's
// lifecycle, view model store and saved state around its content), lowered.
package x4

import androidx.compose.runtime.Composable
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
}
