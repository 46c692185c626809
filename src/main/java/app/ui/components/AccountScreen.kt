// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): login_by_mobile (key 5).
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R

@Composable fun accountScreen(navController: NavController) = RouteScreen(R.string.label_mobile, navController)
fun accountScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { accountScreen(navController) }
