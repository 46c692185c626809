// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): change_reminder_message (kind 2).
package app.prompt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import com.melritia.shiva.R

@Composable fun PromptDialog(navController: NavController) = RouteScreen(R.string.route_change_reminder_message, navController)
fun PromptDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { PromptDialog(navController) }
