// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): faq/{name} (key 14), for the FAQ category the name argument selects.
package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R
import app.filter.FinishComposingTextCommand

@Composable fun AppNavHost(navController: NavController, destination: FinishComposingTextCommand) = RouteScreen(R.string.route_faq, navController, destination.name)
fun AppNavHost(navController: NavHostController, destination: FinishComposingTextCommand, composer: Composer, changed: Int) =
    lowered(composer, changed) { AppNavHost(navController, destination) }
