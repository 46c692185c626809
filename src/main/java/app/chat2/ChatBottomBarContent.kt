/*
 * Renders the chat screen body in one of two roles, chosen by which constructor is used. The
 * scaffold role wraps a ChatScaffold. Its content builds a second instance in the content role
 * from the same arguments and invokes it, so the states and view models reach the content
 * unchanged. The content role stacks an optional new-messages banner above a lazy list that
 * ChatListContent fills, all driven by chatState and the other shared states.
 */
package app.chat2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import app.chat.actions.ChatActions
import app.chat.state.ChatUiState
import app.sound.SoundViewModel
import app.ui.compose.ArmanStyleColors as AppColors
import app.ui.components.ComposeComponents
import app.theme.appDimens
import app.theme.contentSpacing
import app.theme.edgePadding
import app.ui.util.ChatScaffold
import app.ui.widgets.AppLazyColumn
import com.melritia.shiva.R

/**
 * Chat screen body. Kind 1 draws the scaffold with the new-chat action; kind 0 is
 * its content: a column with the new-messages banner and the chat message list.
 */
class ChatBottomBarContent private constructor(
    private val kind: Int,
    private val sessionIndex: Int,
    private val sessionCount: Int,
    private val colors: AppColors,
    private val listState: LazyListState,
    private val chatState: MutableState<Any?>,
    private val showingChat: State<Any?>,
    private val host: SpeechViewModel,
    private val armanMenuItem: State<Any?>,
    private val aiAnimation: State<Any?>,
    private val chatActions: ChatActions,
    private val currentChatId: State<Any?>,
    private val navController: NavController,
    private val soundViewModel: SoundViewModel,
    private val showResetDialog: MutableState<Any?>,
) {
    /**
     * Builds the content role (kind 0). Only parameter order tells it apart from the next
     * constructor: here sessionIndex comes first.
     */
    constructor(
        sessionIndex: Int, sessionCount: Int, colors: AppColors, listState: LazyListState,
        chatState: MutableState<Any?>, showingChat: State<Any?>, host: SpeechViewModel,
        armanMenuItem: State<Any?>, aiAnimation: State<Any?>, chatActions: ChatActions,
        currentChatId: State<Any?>, navController: NavController, soundViewModel: SoundViewModel,
        showResetDialog: MutableState<Any?>,
    ) : this(
        0, sessionIndex, sessionCount, colors, listState, chatState, showingChat, host, armanMenuItem,
        aiAnimation, chatActions, currentChatId, navController, soundViewModel, showResetDialog,
    )

    /**
     * Builds the scaffold role (kind 1). Putting chatState and host first is what selects this
     * overload.
     */
    constructor(
        chatState: MutableState<Any?>, host: SpeechViewModel, sessionIndex: Int, sessionCount: Int,
        colors: AppColors, listState: LazyListState, showingChat: State<Any?>,
        armanMenuItem: State<Any?>, aiAnimation: State<Any?>, chatActions: ChatActions,
        currentChatId: State<Any?>, navController: NavController, soundViewModel: SoundViewModel,
        showResetDialog: MutableState<Any?>,
    ) : this(
        1, sessionIndex, sessionCount, colors, listState, chatState, showingChat, host, armanMenuItem,
        aiAnimation, chatActions, currentChatId, navController, soundViewModel, showResetDialog,
    )

    /**
     * Because it is an operator, an instance can be called like a function during composition, as
     * the scaffold content does with ChatBottomBarContent(...)().
     */
    @Composable
    operator fun invoke() {
        // Any kind other than 0 takes the scaffold branch, and since the primary constructor is
        // private only 0 or 1 can occur.
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    verticalArrangement = Arrangement.spacedBy(appDimens().contentSpacing),
                ) {
                    // chatState must hold a ChatUiState here, otherwise the cast throws
                    // ClassCastException.
                    val value = chatState.value as ChatUiState
                    val newMessageCount = value.newMessageCount
                    // A null count is treated as 0, so the banner shows only for a positive count:
                    // 3 shows it, while null or 0 hides it.
                    if ((newMessageCount ?: 0) > 0) {
                        val edge = appDimens().edgePadding
                        val button = colors.button
                        // For the lightened color, a red channel of 0.2 becomes (1 - 0.2) * 0.5 +
                        // 0.2 = 0.6, and alpha is kept unchanged.
                        val base = colors.button
                        // Button color moved halfway towards white
                        val lightened = Color(
                            ((1 - base.red) * 0.5f + base.red).coerceIn(0.0f, 1.0f),
                            ((1 - base.green) * 0.5f + base.green).coerceIn(0.0f, 1.0f),
                            ((1 - base.blue) * 0.5f + base.blue).coerceIn(0.0f, 1.0f),
                            base.alpha,
                        )
                        // The banner receives the session index and count, the plain and lightened
                        // button colors, chatNavigation, a drawable, and padding of edgePadding at
                        // the sides and contentSpacing on top.
                        ComposeComponents.bannerButton(
                            sessionIndex,
                            sessionCount,
                            edge,
                            button,
                            lightened,
                            colors.button,
                            colors.chatNavigation,
                            painterResource(R.drawable.chat_bottom_bar_content_2a0),
                            Modifier.padding(
                                start = appDimens().edgePadding,
                                top = appDimens().contentSpacing,
                                end = appDimens().edgePadding,
                            ),
                        )
                    }
                    // Every side is padded by contentSpacing except the bottom, which gets five
                    // edge paddings (80 dp for an edgePadding of 16 dp); the items come from
                    // ChatListContent with the same states.
                    AppLazyColumn(
                        Modifier.fillMaxWidth(1.0f),
                        listState,
                        PaddingValues(
                            appDimens().contentSpacing,
                            appDimens().contentSpacing,
                            appDimens().contentSpacing,
                            appDimens().edgePadding * 5,
                        ),
                        Arrangement.spacedBy(appDimens().contentSpacing),
                        null,
                        null,
                        false,
                        null,
                        ChatListContent(
                            showingChat, host, chatState, armanMenuItem, colors, aiAnimation, chatActions,
                            currentChatId, navController, soundViewModel, showResetDialog,
                        ),
                    )
                }
            }
            else -> {
                // Because it is keyed on chatState, the reader is recreated only when the state
                // object changes. Kind 3 returns showNotInternetMsg from the current ChatUiState
                // on every call.
                val noInternetState = remember(chatState) { DialogDismissAction(chatState, 3) }
                // host::newChat is passed as a bound reference, and the trailing content builds a
                // new content-role instance each time the slot composes, then calls it.
                ChatScaffold(R.raw.chat_scaffold_20, noInternetState, host::newChat) {
                    ChatBottomBarContent(
                        sessionIndex, sessionCount, colors, listState, chatState, showingChat, host,
                        armanMenuItem, aiAnimation, chatActions, currentChatId, navController,
                        soundViewModel, showResetDialog,
                    )()
                }
            }
        }
    }
}
