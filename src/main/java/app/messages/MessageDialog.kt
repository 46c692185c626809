// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): message_detail/{messageId} (kind 8).
package app.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import com.melritia.shiva.R

@Composable fun MessageDialog(navController: NavController, messageId: String) = RouteScreen(R.string.route_message_detail, navController, messageId)
fun MessageDialog(navController: NavHostController, messageId: String, composer: Composer, changed: Int) =
    lowered(composer, changed) { MessageDialog(navController, messageId) }
