/*
 * Routes each emitted value to a target chosen by kind. The value and target are cast with as to
 * the types that kind expects, and the value is then written into a state, sent on a channel, or
 * used as a trigger. Kind 0 turns a countdown second count into LoginViewModel's loading flag and
 * a formatted retry label. The other kinds update float, paging, screen or pressed state, forward
 * values to channels, start stylus handwriting or refresh a store cache. A target or value of the
 * wrong type fails with ClassCastException at emit time.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose2

import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableState
import app.flow.DelegatingCoroutineScope
import androidx.paging.CombinedLoadStates
import app.flow.PagingEvent
import app.flowui.PagedItems
import app.platform.FloatStateHolder
import app.screen.ScreenState
import app.screen.ScreenStateHolder
import app.store.CachedStore
import androidx.datastore.core.Final
import app.textinput.TextInputSession
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class UiEventCollector(
    val target: Any,
    val kind: Int
): FlowCollector<Any?> {

    /**
     * Channel form: kind 2, so each emitted value is sent on the channel, suspending while the
     * channel cannot take it.
     */
    constructor(channel: SendChannel<Any?>): this(channel, 2)

    override suspend fun emit(value: Any?) {
        // Kinds 0 to 9 are handled below; any other kind treats target as a ScreenStateHolder and
        // stores the value as its current ScreenState.
        when (kind) {
            0 -> {
                val seconds = value as Int
                val timerVm = target as LoginViewModel
                // Loading is true only while seconds remain; zero or a negative count clears both
                // the loading flag and the label.
                timerVm.loadingFlow.value = seconds > 0
                // Example: 75 seconds gives 75 / 60 = 1 and 75 % 60 = 15, shown as 01:15 inside
                // the label; Locale.ENGLISH keeps the digits ASCII.
                timerVm.phoneInput.value =
                    if (seconds > 0) String.format(
                        Locale.ENGLISH,
                        "ارسال دوباره (%02d:%02d)",
                        seconds / 60,
                        seconds % 60
                    ) else ""
            }
            1 -> (target as FloatStateHolder).state.set(value as Float)
            // Kinds 2 and 7 use send, which suspends; kind 4 uses trySend, which does not suspend,
            // and its failed result is discarded.
            2 -> (target as SendChannel<Any?>).send(value)
            // Kind 3 goes through processState, which tolerates a closed channel.
            3 -> processState(value as PagingEvent)
            4 -> (target as Channel<Unit>).trySend(value as Unit)
            5 -> (target as PagedItems).loadState.value = value as CombinedLoadStates
            6 -> {
                val prepared = target as TextInputSession
                // Handwriting starts only when SDK_INT is 34 or higher; on older versions this
                // emission does nothing.
                if (Build.VERSION.SDK_INT >= 34)
                    prepared.inputManager().startStylusHandwriting(prepared.view as View)
            }
            7 -> (target as ProducerScope<Any?>).send(value)
            8 -> {
                val receiver = target as CachedStore
                // The cache is refreshed only while its state is not Final, so emissions after it
                // reaches Final are ignored.
                if (receiver.cache.currentState !is Final<*>)
                    receiver.refreshCache(true)
            }
            9 -> {
                val event = value as Interaction
                val state = target as MutableState<Boolean>
                // Press sets true, and Release or Cancel sets false; any other interaction leaves
                // the state as it is.
                when (event) {
                    is PressInteraction.Press -> state.value = true
                    is PressInteraction.Release,
                    is PressInteraction.Cancel -> state.value = false
                }
            }
            else -> (target as ScreenStateHolder).current.set(value as ScreenState)
        }
    }

    /**
     * Suspends until the scope's channel accepts the event; only ClosedSendChannelException is
     * caught, so other failures propagate.
     */
    suspend fun processState(value: PagingEvent) {
        try {
            (target as DelegatingCoroutineScope).channel.send(value)
        } catch (e: ClosedSendChannelException) {
            // The channel is already closed, so the event is dropped.
        }
    }
}
