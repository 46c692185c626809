// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): card_purchase (key 7), fetch_course (9), cuppon_popup (16).
package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R
import ui.RouteArgs

@Composable fun NavigationScaffold(navController: NavController) = RouteScreen(R.string.route_card_purchase, navController)
fun NavigationScaffold(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { NavigationScaffold(navController) }
@Composable fun WordsNavHost(navController: NavController) = RouteScreen(R.string.loading_message, navController, routeArg(RouteArgs.COURSE_TYPE))
fun WordsNavHost(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { WordsNavHost(navController) }
@Composable fun MainScreen(navController: NavController) = RouteScreen(R.string.route_cuppon_popup, navController)
fun MainScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { MainScreen(navController) }
