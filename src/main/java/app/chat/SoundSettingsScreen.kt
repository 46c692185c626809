// The arman_consume dialog's content screens.SoundDialogContent calls (any kind but 0), source form and the lowered form it calls.
package app.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.chat2.ArmanConsumeAction
import app.screen.RouteScreen
import app.screen.lowered
import app.sound.SoundViewModel
import app.ui.dialog.ArmanViewModel
import com.melritia.shiva.R

/**
 * arman_consume (opened by ArmanConsumeAction when the credit falls short of a hint's or translation's cost): what is
 * asked (the chat's consumeState: hint or translate, its cost, the message) and the chat's credit error; buy opens
 * the Arman dice exchange (ArmanConsumeAction 0). Over SF 4's Arman manager.
 */
@Composable fun SoundSettingsScreen(navController: NavController, soundViewModel: SoundViewModel) {
    val chat = hiltViewModel<ArmanViewModel>().armanManager.armanChat
    val consume = chat.consumeState.collectAsState().value
    val error = chat.uiState.collectAsState().value.chatError
    Column {
        RouteScreen(R.string.route_arman_consume, navController, consume.arman?.name, stringResource(R.string.arman_cost, consume.cost), consume.subject?.msg,
            error?.let { stringResource(it.title) }, error?.let { stringResource(it.description) })
        TextButton(onClick = { ArmanConsumeAction(0, navController, soundViewModel).invoke() }) { Text(stringResource(R.string.arman_buy_credit)) }
    }
}
fun SoundSettingsScreen(navController: NavHostController, soundViewModel: SoundViewModel, composer: Composer, changed: Int) =
    lowered(composer, changed) { SoundSettingsScreen(navController, soundViewModel) }
