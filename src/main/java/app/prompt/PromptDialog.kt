// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): change_reminder_message (kind 2).
package app.prompt

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import com.melritia.shiva.R

/** change_reminder_message (a reminder notification's target): says where reminders are changed and goes on to the reminder screen. */
@Composable fun PromptDialog(navController: NavController) = Column {
    RouteScreen(R.string.route_change_reminder_message, navController)
    Text(stringResource(R.string.change_reminder_message_text), Modifier.padding(horizontal = 16.dp))
    TextButton(onClick = { navController.popBackStack(); navController.navigate("reminder") }) { Text(stringResource(R.string.route_reminder)) }
}
fun PromptDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { PromptDialog(navController) }
