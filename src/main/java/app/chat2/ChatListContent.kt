/*
 * When invoked on a LazyListScope, reads the current showingChat list once and registers one item
 * per entry. The same list object goes to both the item count and the ChatItemsRenderer, so the
 * renderer indexes exactly the list that was counted. The renderer also gets every chat state and
 * view model, which it uses to draw each entry.
 */
package app.chat2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController
import app.chat.actions.ChatActions
import app.lists.ListIndexLambda
import app.sound.SoundViewModel
import app.ui.compose.ArmanStyleColors as AppColors

// Fills the chat LazyColumn with one item per shown chat entry.
class ChatListContent(
    private val showingChat: State<Any?>,
    private val host: SpeechViewModel,
    private val chatState: MutableState<Any?>,
    private val armanMenuItem: State<Any?>,
    private val colors: AppColors,
    private val aiAnimation: State<Any?>,
    private val chatActions: ChatActions,
    private val currentChatId: State<Any?>,
    private val navController: NavController,
    private val soundViewModel: SoundViewModel,
    private val showResetDialog: MutableState<Any?>,
) : kotlin.jvm.functions.Function1<LazyListScope, Unit> {
    override fun invoke(lazyScope: LazyListScope) {
        // showingChat must hold a List, otherwise the cast throws; the element type is not checked
        // here.
        val content = showingChat.value as List<*>
        val size: Int = content.size
        val contentType = ListIndexLambda(content, 24)
        // Wraps the renderer once per invoke as a composable lambda that all items share.
        val itemContent = composableLambdaInstance(
            2039820996,
            true,
            ChatItemsRenderer(
                content, host, chatState, armanMenuItem, colors, showingChat, aiAnimation, chatActions,
                currentChatId, navController, soundViewModel, showResetDialog,
            ),
        )
        // A null key leaves items identified by position. Each item calls the shared lambda with
        // its item scope and index, e.g. index 2 for the third entry.
        lazyScope.items(size, null, contentType) { itemContent.invoke(this, it, currentComposer, 0) }
    }
}
