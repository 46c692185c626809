// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): chain_repair_purchase (key 26).
package app.ui.common2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R

@Composable fun PaymentScreen(navController: NavController) = RouteScreen(R.string.route_chain_repair_purchase, navController)
fun PaymentScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { PaymentScreen(navController) }
