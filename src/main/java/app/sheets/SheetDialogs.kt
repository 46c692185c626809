// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): chain_repair (kind 9), arman_reset_chat (15).
package app.sheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import com.melritia.shiva.R

@Composable fun SheetDialog(navController: NavController) = RouteScreen(R.string.route_chain_repair, navController)
fun SheetDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { SheetDialog(navController) }
@Composable fun StepDialog(navController: NavController) = RouteScreen(R.string.route_arman_reset_chat, navController)
fun StepDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { StepDialog(navController) }
