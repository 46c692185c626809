/*
 * Bundles many small callbacks into one class: invoke runs the behaviour picked by kind on its
 * argument, using red and green as that kind's captures, while the OkHttp Callback methods resume
 * the continuation held in green. Kinds cover list-item dispatch, text field key handling,
 * constraint linking, intent launching, support and mission actions, call cancellation, awaiter
 * removal, snapshot creation and opening a section level. Kind 5 builds a kind-4 instance as its
 * intent handler, so those two work as a pair.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose2

import android.content.Context
import android.content.Intent
import android.view.InputDevice
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.type
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.lifecycle.viewModelScope
import app.audio.SoundEffect
import app.course.GameMission
import app.ladder.LadderViewModel
import presets.ProfileStore
import app.profile.model.SectionLevelItem
import app.purchase2.PurchaseViewModel
import app.sound.SoundController
import app.sync.AwaiterQueue
import app.util.ScreenState
import app.util.showToastMessage
import com.melritia.shiva.R
import com.melritia.shiva.util.Support
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class AuthActionHandler(
    val kind: Int,
    val red: Any?,
    val green: Any?
) : (Any?) -> Any?, Callback {

    /**
     * Takes the current m0.l_2.e as the id and advances it while holding the m0.l_2.c lock, so
     * concurrent calls get distinct ids; red and green are passed on as (Any?) -> Unit functions.
     */
    private fun createSnapshot(invalid: Any?): Any {
        val idSet = invalid as m0.j_2
        val id: Long
        synchronized(m0.l_2.c) {
            id = m0.l_2.e
            m0.l_2.e = 1 + id
        }
        return m0.b_2(id, idSet, red as (Any?) -> Unit, green as (Any?) -> Unit)
    }

    override fun onResponse(call: Call, response: Response) {
        (green as Continuation<Response>).resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        // Failures of a cancelled call are dropped when the continuation is already cancelled, so
        // it is not resumed with the cancellation's IOException.
        val continuation = green as Continuation<Response>
        // A continuation that is not cancellable makes the safe cast yield null, so it is always
        // resumed; only a cancelled call whose continuation is also cancelled is skipped.
        if (!call.isCanceled() || (continuation as? CancellableContinuation<*>)?.isCancelled != true) {
            continuation.resumeWithException(e)
        }
    }

    override fun invoke(action: Any?): Any? {
        // Only kinds 1 and 2 set this flag; it is their Boolean result, telling the caller whether
        // the key event was consumed.
        var handled = false
        return when (kind) {
            0 -> {
                // The item of green at the given index goes to red; an index outside the list
                // throws.
                val index = (action as Number).toInt()
                (red as (Any?) -> Any?).invoke((green as List<*>)[index])
            }
            1 -> {
                val keyEvent = action as KeyEvent
                val nativeEvent = keyEvent.nativeKeyEvent
                // Only a key-up of code 4 while the selection handles are shown clears the
                // selection; every other event returns false.
                if ((red as LegacyTextFieldState).handleState == HandleState.Selection &&
                    nativeEvent.keyCode == 4 && keyEvent.type == KeyEventType.KeyUp
                ) {
                    (green as TextFieldSelectionManager).deselect(null)
                    handled = true
                }
                handled
            }
            2 -> {
                val keyEvent = action as KeyEvent
                val nativeEvent = keyEvent.nativeKeyEvent
                val focusManager = red as FocusManager
                val device = nativeEvent.device
                // Only physical D-pad key-down events that do not come from a keyboard move focus
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD) &&
                    !device.isVirtual && keyEvent.type == KeyEventType.KeyDown &&
                    nativeEvent.source != InputDevice.SOURCE_KEYBOARD
                ) {
                    // Codes 19 to 22 report whether focus actually moved in that direction; code
                    // 23 shows the keyboard, if there is a controller, and reports handled either
                    // way; other codes stay unhandled.
                    if (keyEvent.key.nativeKeyCode == 19) {
                        handled = focusManager.moveFocus(FocusDirection.Up)
                    } else if (keyEvent.key.nativeKeyCode == 20) {
                        handled = focusManager.moveFocus(FocusDirection.Down)
                    } else if (keyEvent.key.nativeKeyCode == 21) {
                        handled = focusManager.moveFocus(FocusDirection.Left)
                    } else if (keyEvent.key.nativeKeyCode == 22) {
                        handled = focusManager.moveFocus(FocusDirection.Right)
                    } else if (keyEvent.key.nativeKeyCode == 23) {
                        (green as LegacyTextFieldState).keyboardController?.show()
                        handled = true
                    }
                }
                handled
            }
            3 -> {
                val scope = action as ConstrainScope
                val bottom = scope.bottom
                val top = scope.top
                val parent = scope.parent
                top.linkTo(parent.top)
                scope.start.linkTo(parent.start)
                // A null screen state counts as having no content, so the bottom links to the
                // parent; with content, the bottom stops at the top of the green reference.
                if ((red as ScreenState?)?.content == null) {
                    bottom.linkTo(parent.bottom)
                } else {
                    bottom.linkTo((green as ConstrainedLayoutReference).top)
                }
                Unit
            }
            4 -> {
                val intent = action as Intent?
                val context = red as Context
                // A null intent does nothing; if starting the activity throws, a toast is shown
                // instead, built from the open_failed string and the support entry's title.
                if (intent != null) {
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        val title = context.getString((green as Support).title)
                        val message = context.getString(R.string.open_failed, title)
                        showToastMessage(context, message)
                    }
                }
                Unit
            }
            5 -> {
                val support = action as Support
                val viewModel = red as PurchaseViewModel
                // The kind-4 handler carries the context and this support entry, so any intent
                // that supportFlow passes to it is started, or reported, as in kind 4.
                val onIntent = AuthActionHandler(4, green as Context, support)
                viewModel.viewModelScope.launch {
                    viewModel.supportFlow(support, onIntent)
                }
                Unit
            }
            6 -> {
                try {
                    (red as Call).cancel()
                } catch (e: Throwable) {
                    // failures while cancelling are ignored
                }
                Unit
            }
            // red gets green and the Boolean argument; its result is dropped and Unit is returned.
            7 -> {
                (red as (Any?, Boolean) -> Any?).invoke(green, action as Boolean)
                Unit
            }
            // Like kind 0, but red also receives the index.
            8 -> {
                val index = (action as Number).toInt()
                (red as (Int, Any?) -> Any?).invoke(index, (green as List<*>)[index])
            }
            9 -> {
                val mission = action as GameMission
                val viewModel = red as LadderViewModel
                // The gem sound plays right away, without waiting for the launched selectMission
                // to finish.
                viewModel.viewModelScope.launch {
                    viewModel.selectMission(mission)
                }
                (green as SoundController).player.play(SoundEffect.LADDER_GEM)
                Unit
            }
            10 -> {
                val queue = red as AwaiterQueue
                val lock = queue.lock
                val continuation = green as CancellableContinuation<*>
                // The awaiter list is changed here only while holding the queue's lock object.
                synchronized(lock) {
                    (queue.awaiters as ArrayList<Any?>).remove(continuation)
                }
                Unit
            }
            11 -> createSnapshot(action)
            // Same lookup and dispatch as kind 0.
            12, 13 -> {
                val index = (action as Number).toInt()
                (red as (Any?) -> Any?).invoke((green as List<*>)[index])
            }
            else -> {
                val item = action as SectionLevelItem
                val store = red as ProfileStore
                // The selection is read once when the item is handled and may be null; it is
                // passed to openSectionLevel as is.
                val selected = (green as State<Int?>).value
                val levelId = item.level.id
                store.viewModelScope.launch {
                    store.openSectionLevel(selected, levelId)
                }
                Unit
            }
        }
    }
}
