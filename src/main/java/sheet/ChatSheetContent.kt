package sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.model.InputType
import app.chat.state.ChatStatus
import app.chat.state.ChatUiState
import app.chat2.SpeechViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.chatContentDao
import app.course.ChatContent
import app.quiz.actions.ActionRunner
import kotlinx.coroutines.launch
import app.sound.SoundViewModel
import app.ui.compose.ArmanStyleColors
import com.melritia.shiva.R

/**
 * Missing from the tree, written from its caller (app.chat2.ChatBoxContent: the chat scaffold's bottom bar): the input
 * row. A text field and a send button (the text is sent to Arman as the chat's new message, and the field empties) and a
 * microphone button (voice input) while the chat waits for the user; nothing else is shown otherwise.
 * The snackbar, keyboard and confirm flags ChatScreen hands on are not read here.
 */
class ChatSheetContent(
    private val colors: ArmanStyleColors,
    private val chatState: State<*>,
    @Suppress("unused") private val snackbarMessage: MutableState<Any?>,
    @Suppress("unused") private val keyboardVisible: MutableState<Any?>,
    @Suppress("unused") private val showConfirmDialog: MutableState<Any?>,
    private val viewModel: SpeechViewModel,
    private val soundViewModel: SoundViewModel,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val state = chatState.value as ChatUiState
            if (state.chatState == ChatStatus.WAITING_FOR_USER_ACTION) {
                var text by remember { mutableStateOf("") }
                Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(text, { text = it }, Modifier.weight(1f))
                    Button(
                        {
                            // The message is stored as the chat's newest content, then sent as the first commit's send does
                            // (ActionRunner 20: SpeechTask 3 sends the chat's last content, with the sent sound).
                            val message = text
                            val chat = viewModel.manager.armanChat
                            viewModel.viewModelScope.launch {
                                val chatId = chat.chatIdState.value ?: return@launch
                                chat.chatContentDao.insertData(listOf(ChatContent(chat_id = chatId, user = message)))
                                ActionRunner(20, viewModel, soundViewModel).invoke()
                            }
                            text = ""
                        },
                        enabled = text.isNotBlank(),
                        colors = ButtonDefaults.buttonColors(containerColor = colors.button),
                    ) { Text(stringResource(R.string.chat_send)) }
                    if (state.voiceEnabled) {
                        Button({ viewModel.setInputMode(InputType.MICROPHONE) }) { Text(stringResource(R.string.chat_voice)) }
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
