// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): grammar (key 0), review_vocabulary (1),
// learnt_vocabulary_list (2), speech_error (11), leitner_main (13), leitner_result (15), splash (25), review_request (28).
package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.game.screen.NavigationActions
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R
import ui.RouteArgs

@Composable fun showCourseListScreen(navController: NavController) = RouteScreen(R.string.grammar_section, navController)
fun showCourseListScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showCourseListScreen(navController) }
@Composable fun renderHomeScreen(navController: NavController) = RouteScreen(R.string.review_practice, navController, routeArg(RouteArgs.SECTION_TYPE))
fun renderHomeScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { renderHomeScreen(navController) }
@Composable fun showHomeScreen(navController: NavController) = RouteScreen(R.string.route_learnt_vocabulary_list, navController)
fun showHomeScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showHomeScreen(navController) }
@Composable fun showSummary(navController: NavController) = RouteScreen(R.string.route_speech_error, navController)
fun showSummary(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showSummary(navController) }
@Composable fun ShopScreen(navController: NavController) = RouteScreen(R.string.route_leitner_main, navController)
fun ShopScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { ShopScreen(navController) }
@Composable fun MainNavHost(navController: NavController) = RouteScreen(R.string.leitner_progress, navController)
fun MainNavHost(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { MainNavHost(navController) }
/** splash: the app's name, then the first commit's way on (NavigationActions 17: the EDUCATION dashboard, popping splash). */
@Composable fun showWordListScreen(navController: NavController) {
    Text(stringResource(R.string.app_name))
    LaunchedEffect(navController) { NavigationActions(navController, 17)() }
}
fun showWordListScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showWordListScreen(navController) }
@Composable fun MainScreen(navController: NavController) = RouteScreen(R.string.route_review_request, navController)
fun MainScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { MainScreen(navController) }
