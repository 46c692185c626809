// The shared helpers callers reach as SideSheetHelper statics (R8 merged them into one class); so far the font-face builder AppFonts uses,
// and the leitner_list/{LEITNER_STATE} route content app.screen.ScreenContent calls (key 17).
package app.sidesheet

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R

object SideSheetHelper {
    /** A font face from the font resource, for the given weight. */
    @JvmStatic fun createSpacing(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    @Composable fun HomeNavGraph(navController: NavController) = RouteScreen(R.string.route_leitner_list, navController, routeArg("LEITNER_STATE"))
    fun HomeNavGraph(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { HomeNavGraph(navController) }
}
