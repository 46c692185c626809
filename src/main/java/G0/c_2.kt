// Bridges to R8-merged functions: androidx.compose.ui.res.painterResource, kotlin.comparisons.compareValues and
// navigation-compose's createNavController.
package G0

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

object c_2 {
    @JvmStatic fun c0(id: Int, composer: Composer, changed: Int): Painter {
        val content: @Composable () -> Painter = { painterResource(id) }
        return (content as (Composer, Int) -> Painter)(composer, 0)
    }

    @JvmStatic fun <T : Comparable<*>> P(a: T?, b: T?): Int = compareValues(a, b)

    /** createNavController (private in navigation-compose): a NavHostController with the Compose and dialog navigators. */
    @JvmStatic fun Q(context: Context): NavHostController = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}
