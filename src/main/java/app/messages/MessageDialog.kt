// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): message_detail/{messageId} (kind 8).
package app.messages

import androidx.compose.material.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.home.MessageViewModel
import app.screen.RouteScreen
import app.screen.lowered
import app.sync2.chatsState
import com.melritia.shiva.R

/** The message detail (J39): the title and text of the message [messageId] names, from the message table (MessageViewModel). */
@Composable fun MessageDialog(navController: NavController, messageId: String) {
    val viewModel: MessageViewModel = hiltViewModel()
    val messages by viewModel.messageManager.chatsState.collectAsState(initial = emptyList())
    val message = messages.firstOrNull { it.id.toString() == messageId }
    Column {
        RouteScreen(R.string.route_message_detail, navController)
        if (message != null) {
            Text(message.title)
            Text(message.description)
        }
    }
}
fun MessageDialog(navController: NavHostController, messageId: String, composer: Composer, changed: Int) =
    lowered(composer, changed) { MessageDialog(navController, messageId) }
