package app.coroutine

import app.chat.ChatViewModel
import app.chat.state.ShowingChatContent
import app.data.CouponDao
import app.data.HistoryDao
import app.data.NotificationDao
import app.ui.screens.ErrorInfo
import app.work.privateFieldValue
import chatstate.ChatErrorType
import kotlin.coroutines.Continuation
import sc.startFrame
import app.storage.getUserInfo
import chainmodel.RepairChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import repair.ChainRepairer

// The DAO's database under the name the reminder alarm's case (MultiCaseSuspendLambda case 9) reads it by.
internal val HistoryDao.db get() = database

// Kind 2's names on the chain repairer (the calendar's chain repository): the repair credits the stored user has
// (null while there is no context), and the calendar day chosen for repair.
internal val ChainRepairer.pendingRepairCount: Flow<Int?>
    get() = contextRef.get()?.let { context -> getUserInfo(context).data.map { it?.chain_repair } } ?: flowOf(null)
internal val ChainRepairer.pendingRepairChain: Flow<RepairChain?> get() = calendarFlow

// Kinds 7 and 8 (a chat content sent, and a failed send) on this version's chat view model: its chat content DAO
// (private there), the content's id, the DAO's database, the API error shown, the no-internet message shown for a
// network error, and the send (this version sends the chat's latest content, the one just saved, and hands the reply
// to the callback).
internal val ChatViewModel.chatContentDao: CouponDao get() = privateFieldValue(ChatViewModel::class.java, "localDataSource")
internal val ShowingChatContent.id get() = contentId.id
internal val NotificationDao.db get() = database
internal fun ChatViewModel.setError(error: ErrorInfo?) = setPendingUpdate(error)
internal fun ChatViewModel.showError(type: ChatErrorType) = when (type) {
    ChatErrorType.NETWORK_ERROR -> setLoading(true)
}
internal fun sendContentFrame(
    viewModel: ChatViewModel, content: ShowingChatContent, startTimerOnly: Boolean,
    parse: suspend (ShowingChatContent, Boolean) -> Any?, cont: Continuation<*>
): Any? = startFrame(cont) { viewModel.sendLastChatContent(startTimerOnly) { reply, flag -> parse(reply, flag) } }
