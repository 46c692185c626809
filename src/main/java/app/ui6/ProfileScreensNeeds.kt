// The composables ProfileScreens' settings dialog and Leitner card compose that take classes still in the holding
// folder (GameViewModel, HomeViewModel, ScreenActionFunction); written from their calls, they come into the build
// with ProfileScreens.
package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.download.HomeViewModel
import app.game.screen.ScreenActionFunction
import app.lesson.state.SettingItem
import app.screen2.GameViewModel
import com.melritia.shiva.R
import com.melritia.shiva.model.content.ConversationRow

/** The settings: a row per setting (its title); the last row opens the home dialog. */
@Composable
fun SettingsContent(viewModel: GameViewModel, uiState: State<Any?>, showHomeDialog: MutableState<Boolean>) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        for (item in uiState.value as? List<*> ?: emptyList<Any?>()) {
            if (item is SettingItem) Text(stringResource(item.title), Modifier.fillMaxWidth().padding(8.dp))
        }
        TextButton(onClick = { showHomeDialog.value = true }) { Text(stringResource(R.string.component_continue)) }
    }
}

/** The home dialog: closes on a tap outside or on its button. */
@Composable
fun HomeDialog(viewModel: HomeViewModel, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(R.string.component_close)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.component_close)) } },
    )
}

/** The card's corner action: a mark in [color] that runs [action] when clicked. */
@Composable
fun EmptyState(modifier: Modifier, action: ScreenActionFunction, color: Color) {
    Text("⋮", modifier.clickable { action() }.padding(8.dp), color = color)
}

/** A message bubble whose tap calls [onClick] then [onTap] (the conversation rows' call). */
@JvmName("MessageBubbleClick")
@Composable
fun MessageBubble(row: ConversationRow, onClick: () -> Unit, modifier: Modifier, onTap: () -> Unit) {
    val showSecond: () -> Boolean = { false }
    MessageBubble(row, showSecond, modifier) { onClick(); onTap() }
}
