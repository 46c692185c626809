// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): message (key 27).
package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.fetch.NavActionHandler
import app.home.MessageViewModel
import app.screen.RouteScreen
import app.screen.lowered
import app.sync2.chatsState
import app.ui.actions.ActionCoroutine
import com.melritia.shiva.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The message route: the in-app messages of MessageViewModel (ServiceFactory 56), newest first, an unread one in
 * bold. A tap selects the message and marks it read (ActionCoroutine kind 23) and opens its detail (NavActionHandler 2).
 */
@Composable fun SettingsScreen(navController: NavController) {
    val viewModel: MessageViewModel = hiltViewModel()
    val messages by viewModel.messageManager.chatsState.collectAsState(initial = emptyList())
    Column {
        RouteScreen(R.string.route_message, navController)
        LazyColumn {
            items(messages) { message ->
                Column(Modifier.fillMaxWidth().clickable {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.viewModelScope.launch(block = ActionCoroutine(viewModel, message.id.toString(), null, 23) as suspend CoroutineScope.() -> Unit)
                    NavActionHandler(navController, 2)(message)
                }.padding(16.dp)) {
                    Text(message.title, fontWeight = if (message.read) FontWeight.Normal else FontWeight.Bold)
                    Text(message.description)
                }
            }
        }
    }
}
fun SettingsScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { SettingsScreen(navController) }
