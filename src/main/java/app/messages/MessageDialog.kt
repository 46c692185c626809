// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): message_detail/{messageId} (kind 8).
package app.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.course.Message
import app.home.MessageViewModel
import app.screen.RouteScreen
import app.screen.lowered
import app.ui.actions.ActionCoroutine
import com.melritia.shiva.R
import kotlinx.coroutines.CoroutineScope

/**
 * message_detail/{messageId}: the message's title and text, from this entry's app.home.MessageViewModel (SF 56);
 * ActionCoroutine kind 23 selects the message (the id written to the selection) and marks it read. The detail's own
 * composable is not in the tree: the plain route body shows the message.
 */
@Composable fun MessageDialog(navController: NavController, messageId: String) {
    val viewModel: MessageViewModel = hiltViewModel()
    @Suppress("UNCHECKED_CAST")
    if (messageId.toIntOrNull() != null)
        LaunchedEffect(messageId, block = ActionCoroutine(viewModel, messageId, null, 23) as suspend CoroutineScope.() -> Unit)
    val listState = viewModel.messageList.collectAsState(null)
    val (messages, selected) = listState.value ?: (null to -1)
    val message = ((messages as? Pair<*, *>)?.first as? List<*>)?.filterIsInstance<Message>()?.firstOrNull { it.id == selected }
    RouteScreen(R.string.route_message_detail, navController, message?.title ?: messageId, message?.description)
}
fun MessageDialog(navController: NavHostController, messageId: String, composer: Composer, changed: Int) =
    lowered(composer, changed) { MessageDialog(navController, messageId) }
