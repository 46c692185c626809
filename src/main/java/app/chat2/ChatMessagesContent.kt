package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.chat.model.ChatItemType
import app.chat.state.ChatStatus
import app.chat.state.ChatUiState
import app.chat.state.ShowingChatContent
import app.sound.SoundViewModel
import app.ui.compose.ArmanStyleColors
import com.melritia.shiva.R
import panel.PanelState
import speech.SpeechSettings

/**
 * Missing from the tree, written from its caller (ChatBoxContent: the chat scaffold's content): the chat's step and
 * progress (of the chat's total steps, when known), the shown messages in [listState] (the user's on the right in the
 * user colour, the others on the left in the AI colour; a tap plays a message through the view model), the text being
 * typed, a progress indicator while the chat waits on the server and the server's error. A button opens the speech
 * settings panel (half the screen's height); a finished chat offers the reset dialog (its flag goes true).
 */
class ChatMessagesContent(
    private val chatState: State<*>,
    private val viewModel: SpeechViewModel,
    private val step: Int,
    private val progress: Int,
    private val colors: ArmanStyleColors,
    private val listState: LazyListState,
    private val messagesState: State<*>,
    private val draftState: State<*>,
    private val errorState: State<*>,
    private val settings: SpeechSettings,
    private val loadingState: State<*>,
    @Suppress("unused") private val navController: NavController,
    @Suppress("unused") private val soundViewModel: SoundViewModel,
    private val showDialog: MutableState<Any?>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val state = chatState.value as ChatUiState
            Column(Modifier.fillMaxSize().padding(padding)) {
                Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(stringResource(R.string.chat_step, step))
                    TextButton({ settings.showPanel(PanelState(0.5f)) }) { Text(stringResource(R.string.chat_speech_settings)) }
                }
                val total = state.totalStep
                if (total != null && total > 0) {
                    LinearProgressIndicator({ progress.toFloat() / total }, Modifier.fillMaxWidth())
                }
                LazyColumn(Modifier.fillMaxWidth().weight(1f), listState) {
                    items(messagesState.value as List<ShowingChatContent>) { item ->
                        val mine = item.type == ChatItemType.USER
                        Box(Modifier.fillMaxWidth().padding(8.dp, 4.dp)) {
                            Text(
                                item.msg,
                                Modifier.align(if (mine) androidx.compose.ui.Alignment.CenterEnd else androidx.compose.ui.Alignment.CenterStart)
                                    .background(if (mine) colors.userChatBox else colors.aiChatBox, RoundedCornerShape(12.dp))
                                    .clickable { SpeechViewModel.showContent(viewModel, item) }
                                    .padding(12.dp)
                            )
                        }
                    }
                }
                val draft = draftState.value as String?
                if (!draft.isNullOrEmpty()) Text(draft, Modifier.padding(8.dp))
                if (loadingState.value == true) CircularProgressIndicator(Modifier.padding(8.dp))
                val error = errorState.value
                if (error != null) Text(error.toString(), Modifier.padding(8.dp))
                if (state.chatState == ChatStatus.CHAT_COMPLETED) {
                    TextButton({ showDialog.value = true }) { Text(stringResource(R.string.route_arman_reset_chat)) }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
