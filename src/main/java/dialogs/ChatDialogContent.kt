package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat2.SpeechViewModel
import app.chat2.reset
import com.melritia.shiva.R

/**
 * Missing from the tree, written from its caller (app.chat2.ChatScreen, kind 6: the dialog the chat's messages open
 * through its flag, as the other version's list opens its reset dialog): asks to reset the chat; Reset starts the chat
 * over, either button closes the dialog (the flag goes false).
 */
class ChatDialogContent(private val kind: Int, private val viewModel: SpeechViewModel, private val showDialog: MutableState<Any?>) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            6 -> {
                val content: @Composable () -> Unit = {
                    Card {
                        Column(Modifier.padding(16.dp)) {
                            Text(stringResource(R.string.route_arman_reset_chat))
                            Row {
                                TextButton({ showDialog.value = false }) { Text(stringResource(R.string.dismiss_text_39b)) }
                                TextButton({
                                    viewModel.manager.reset()
                                    showDialog.value = false
                                }) { Text(stringResource(R.string.action_reset)) }
                            }
                        }
                    }
                }
                (content as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> throw IllegalStateException("ChatDialogContent kind $kind is not written")
        }
    }
}
