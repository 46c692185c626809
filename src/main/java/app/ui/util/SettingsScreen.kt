// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): message (key 27).
package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R

@Composable fun SettingsScreen(navController: NavController) = RouteScreen(R.string.route_message, navController)
fun SettingsScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { SettingsScreen(navController) }
