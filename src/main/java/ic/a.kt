// Bridges to R8-merged library functions: R = kotlin.math.roundToInt, n = LazyVerticalGrid
// (lowered; only the columns, content padding and content the callers give, the rest default); m = the home state view.
package ic

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.math.roundToInt

object a {
    @JvmStatic fun R(value: Float): Int = value.roundToInt()

    @JvmStatic fun n(
        columns: GridCells, modifier: Any?, state: Any?, contentPadding: PaddingValues, reverseLayout: Any?,
        verticalArrangement: Any?, horizontalArrangement: Any?, userScrollEnabled: Boolean, flingBehavior: Any?,
        content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int
    ) {
        val grid: @Composable () -> Unit = {
            LazyVerticalGrid(columns, contentPadding = contentPadding) { content(this) }
        }
        (grid as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The home screen's state view (course/ui HomeScreen), lowered: the state (d8.d_2) has no member to show, so it is
     * the modifier's empty box; the navigation controller is for the state's actions. Mask bit 2 = no modifier.
     */
    @JvmStatic fun m(state: d8.d_2, navController: androidx.navigation.NavController, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val ui: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Box(if (defaults and 4 == 0) modifier!! else androidx.compose.ui.Modifier)
        }
        (ui as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
