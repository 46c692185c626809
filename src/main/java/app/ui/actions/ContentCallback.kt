/*
 * Runs a no-argument action against a receiver, with kind choosing which of thirty branches runs.
 * Each branch casts the inherited receiver to the type it needs, such as a view model,
 * NavController, View, RoomDatabase or OnBackPressedDispatcher. It then either calls that receiver
 * directly or launches a coroutine in its viewModelScope. Most branches answer Unit, but a few
 * pass back whatever the called method returns, so the result depends on kind. ContentLambda
 * builds instances with kinds 26 and 27 and hands them to the chat input bar.
 */
package app.ui.actions

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.challenge.ui.ChallengeViewModel
import app.chat2.SpeechViewModel
import app.conversation.PlaylistViewModel
import app.conversation.SuspendLambdaContinuation
import app.challenge.ActionBase
import app.dictation.DictationViewModel
import app.game.screen.GameViewModel
import androidx.compose.ui.text.input.CommitTextCommand
import app.input.mode.InputMode
import app.ladder.LadderAndSnakeHolder
import app.media.SoundEffect
import app.practice.PracticeViewModel
import app.reminder2.DeleteReminderJob
import app.shiva.navigation.Navigation
import app.speaking.SpeakingViewModel
import app.state.ValueSource
import app.ui.compose2.LoginViewModel
import app.ui8.GrammarViewModel
import app.ui5.LadderAndSnakeViewModel
import androidx.activity.OnBackPressedDispatcher
import com.melritia.shiva.model.content.ConversationRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.room.RoomDatabase

/**
 * Any kind other than 0 to 28 reaches the else branch, which then requires a SpeakingViewModel
 * receiver.
 */
class ContentCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (receiver as LadderAndSnakeViewModel).session.controller.reset()
                Unit
            }
            1 -> {
                (receiver as LoginViewModel).refresh()
                Unit
            }
            2 -> {
                val holder = receiver as LadderAndSnakeHolder
                // DeleteReminderJob runs on the holder's scope, and invoke returns before it has
                // done anything.
                holder.viewModelScope.launch(
                    block = DeleteReminderJob(holder, null, 16) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            3 -> {
                val navController = receiver as NavController
                // Navigates to "login_select" through the Navigation helper, with "onboarding"
                // given as the route to pop up to.
                Navigation.navigateAndPopUpTo(navController, "login_select", "onboarding")
                Unit
            }
            // Returns the value of current() directly, not Unit.
            4 -> (receiver as ValueSource).current()
            5 -> {
                val view = receiver as View
                // The two API checks are independent: on 30 and up both steps run, on 29 only the
                // second, and below 29 nothing is called and null is returned. The answer is
                // F4.l_2's result only when E4.b_2.a gives a non-null session.
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 30) {
                    L1.b_2.k(view)
                }
                var result: Any? = null
                if (sdkInt >= 29) {
                    val session = E4.b_2.a(view)
                    if (session != null) {
                        result = F4.l_2(session, view)
                    }
                }
                result
            }
            6 -> {
                (receiver as Q3.x_2).c.r(true)
                Unit
            }
            7 -> {
                (receiver as Q3.x_2).c.r(false)
                Unit
            }
            8 -> {
                (receiver as Q3.x_2).c.r(false)
                Unit
            }
            9 -> {
                (receiver as PracticeViewModel).controller.stop()
                Unit
            }
            10 -> {
                val database = receiver as RoomDatabase
                // The steps run in a fixed order: cancel the scope in database.a, call
                // database.j(), then close manager.f. A null database.a or database.e throws
                // UninitializedPropertyAccessException at that point, so the steps after it do not
                // run.
                val scope = database.a
                    ?: throw UninitializedPropertyAccessException("lateinit property coroutineScope has not been initialized")
                scope.cancel()
                database.j()
                val manager = database.e
                    ?: throw UninitializedPropertyAccessException("lateinit property connectionManager has not been initialized")
                manager.f.close()
                Unit
            }
            // Kinds 11 and 12 return whatever the GameViewModel call returns.
            11 -> (receiver as GameViewModel).onActiveAnimationPlayed()
            12 -> (receiver as GameViewModel).ladderAndSnakeManager.onFirstShownClosed()
            13 -> {
                (receiver as OnBackPressedDispatcher).e()
                Unit
            }
            14 -> {
                (receiver as OnBackPressedDispatcher).e()
                Unit
            }
            15 -> {
                (receiver as PlaylistViewModel).togglePlayback()
                Unit
            }
            16 -> {
                (receiver as PlaylistViewModel).playNext()
                Unit
            }
            17 -> {
                (receiver as PlaylistViewModel).stop()
                Unit
            }
            18 -> {
                val viewModel = receiver as PlaylistViewModel
                val rows = viewModel.currentList()
                // index is -1 when lastPlayingRow is null or its id matches no row in currentList;
                // state.value is read again for each row checked.
                val index = rows.indexOfFirst { row ->
                    val selected = viewModel.state.value.lastPlayingRow
                    selected != null && row.id == selected.id
                }
                // Picks the row before the selected one, wrapping around to the last row.
                var previous: ConversationRow? = null
                // index >= 0 means rows is non-empty, so last() always has a row. With rows [A, B,
                // C], index 2 gives B, index 0 gives C, and index -1 leaves previous null, which
                // is still passed to playOrStop.
                if (index >= 0) {
                    previous = if (index == 0) rows.last() else rows[index - 1]
                }
                viewModel.playOrStop(previous)
                Unit
            }
            19 -> {
                val viewModel = receiver as GrammarViewModel
                val playback = viewModel.playback
                // If playback is active it is only stopped; otherwise the coroutine is launched
                // and playback.start() follows at once, without waiting for that coroutine.
                if (playback.isActive) {
                    playback.stop()
                } else {
                    viewModel.viewModelScope.launch(
                        block = SuspendLambdaContinuation(viewModel, null, 6) as suspend CoroutineScope.() -> Unit
                    )
                    playback.start()
                }
                Unit
            }
            20 -> {
                (receiver as ActionBase).perform()
                Unit
            }
            21 -> {
                (receiver as ChallengeViewModel).generalSfxManager.playSound(SoundEffect.CLICK)
                Unit
            }
            22 -> {
                val navController = receiver as NavController
                // Kinds 22 and 23 both open the "download_manager" route.
                navController.navigate("download_manager")
                Unit
            }
            23 -> {
                val navController = receiver as NavController
                navController.navigate("download_manager")
                Unit
            }
            // Clears the current message by setting the store's flow to null; the else branch does
            // the same on a SpeakingViewModel.
            24 -> (receiver as DictationViewModel).store.message.update { null }
            25 -> {
                val viewModel = receiver as DictationViewModel
                // Resets dictation: input and result are cleared first, then editing is enabled
                // again.
                viewModel.setInput(null)
                viewModel.setResult(null)
                viewModel.setEditable(true)
                Unit
            }
            26 -> {
                // onClearTextFiled: the chat's text field is emptied.
                (receiver as SpeechViewModel).manager.armanChat.updateState { it.copy(currentTextFiledValue = null) }
                Unit
            }
            27 -> {
                (receiver as SpeechViewModel).setInputMode(InputMode.TEXT_FIELD)
                Unit
            }
            28 -> {
                (receiver as SpeechViewModel).startHearing()
                Unit
            }
            else -> (receiver as SpeakingViewModel).store.message.update { null }
        }
}
