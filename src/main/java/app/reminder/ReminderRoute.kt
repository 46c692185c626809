// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): reminder (key 12).
package app.reminder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R

@Composable fun ProfileScreen(navController: NavController) = RouteScreen(R.string.route_reminder, navController)
fun ProfileScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { ProfileScreen(navController) }
