// The screens app.navigation2.NavRouteAction opens that the tree lacks (another build's), lowered as it calls them:
// each is the plain route body (app.screen.RouteScreen: its title and a back action).
package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.screen.RouteScreen
import app.screen.lowered
import com.melritia.shiva.R

fun ShopScreen(navController: NavController, composer: Composer, changed: Int) = lowered(composer, changed) { RouteScreen(R.string.screen_shop, navController) }
fun TopBar(navController: NavController, composer: Composer, changed: Int) = lowered(composer, changed) { RouteScreen(R.string.screen_top, navController) }
fun showGrammarScreen(navController: NavController, composer: Composer, changed: Int) = lowered(composer, changed) { RouteScreen(R.string.screen_grammar, navController) }
fun showProgressScreen(navController: NavController, composer: Composer, changed: Int) = lowered(composer, changed) { RouteScreen(R.string.screen_progress, navController) }
fun ScreenRoute(navController: NavController, composer: Composer, changed: Int) = lowered(composer, changed) { RouteScreen(R.string.screen_route, navController) }
fun EmbeddedScreen(navController: NavController, composer: Composer, changed: Int) = lowered(composer, changed) { RouteScreen(R.string.screen_embedded, navController) }
fun ScreenComponents(navController: NavController, composer: Composer, changed: Int) = lowered(composer, changed) { RouteScreen(R.string.screen_components, navController) }
fun renderLessonScreen(navController: NavController, composer: Composer, changed: Int) = lowered(composer, changed) { RouteScreen(R.string.screen_lesson, navController) }
fun ScopeLauncherScreen(navController: NavController, composer: Composer, changed: Int) = lowered(composer, changed) { RouteScreen(R.string.screen_scope, navController) }
