// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): message_detail/{messageId} (kind 8).
package app.messages

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.home.HomeHeaderContent
import app.home.MessageViewModel
import app.screen.lowered
import app.status.NotificationPermissionLauncher
import app.sync2.chatsState
import app.ui.actions.ActionCoroutine
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.CoroutineScope

/**
 * The message detail: the message [messageId] names, from the message table (MessageViewModel), drawn by the
 * first commit's card (HomeHeaderContent.headerContent) with its type's buttons; the notification permission's button
 * asks for it (ActionCoroutine kind 24 over the action the card writes).
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable fun MessageDialog(navController: NavController, messageId: String) {
    val viewModel: MessageViewModel = hiltViewModel()
    val messages by viewModel.messageManager.chatsState.collectAsState(initial = emptyList())
    val message = messages.firstOrNull { it.id.toString() == messageId } ?: return
    val action = remember { mutableStateOf<Any?>(null) }
    val permission = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
    LaunchedEffect(action.value) {
        val launcher = object : NotificationPermissionLauncher {
            override val status get() = permission.status
            override fun reset() = permission.launchPermissionRequest()
        }
        @Suppress("UNCHECKED_CAST")
        (ActionCoroutine(launcher, action, null, 24) as suspend CoroutineScope.() -> Unit)(this)
    }
    HomeHeaderContent(navController, action).headerContent(message)
}
fun MessageDialog(navController: NavHostController, messageId: String, composer: Composer, changed: Int) =
    lowered(composer, changed) { MessageDialog(navController, messageId) }
