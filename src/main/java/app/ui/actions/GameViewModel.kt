/*
 * Wraps an ArmanManager and exposes its user, menu, ladder, Norsario and progress data as
 * StateFlows scoped to viewModelScope. It also holds the current MapEvent. Most of the flows run
 * only while collected, but ladderState runs from construction. The extension functions in this
 * package read stateHolder, write through updateState and use eventPending to allow only one
 * pending emission.
 */
package app.ui.actions

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.arman.game.ArmanManager
import app.arman.game.menuItems
import app.arman.game.norsario
import app.arman.game.progressStatus
import app.arman.game.screenSize
import app.content.mapping.CalendarState
import app.content2.CombinedStateFlow
import arman.ui.MapEvent
import arman.ui.MenuItems
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import progress.ProgressStatus
import java.lang.ref.WeakReference
import viewmodel.BaseViewModel

internal class GameViewModel(
    context: Context,
    val armanManager: ArmanManager
) : BaseViewModel() {
    /**
     * Held weakly so the view model does not keep the Context alive.
     */
    private val contextRef = WeakReference(context)
    internal val userState =
        armanManager.user
    internal val sfxState =
        armanManager.menuItems.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(), MenuItems()
        )
    /**
     * Combines the user and menu flows, and it is null until the combined flow first emits.
     */
    internal val popupState =
        CombinedStateFlow(
            userState,
            sfxState,
            PopupStateCombiner(3, null)
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(), null
        )
    /**
     * Started eagerly, so it collects even with no subscribers, and it is null until its first
     * emission.
     */
    internal val ladderState =
        CalendarState(
            userState,
            1
        ).stateIn(
            viewModelScope,
            SharingStarted.Eagerly, null
        )
    internal val norsarioState =
        armanManager.norsario.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(), null
        )
    internal val screenSize = armanManager.screenSize
    internal val statusState =
        armanManager.progressStatus.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(), ProgressStatus.NOT_STARTED
        )

    // Created before the startup jobs below are launched, since they read it.
    private val stateFlow =
        MutableStateFlow<MapEvent>(MapEvent.Idle)
    /**
     * A read-only view for callers, because writes go only through updateState.
     */
    internal val stateHolder =
        stateFlow.asStateFlow()

    init {
        // Each launch returns at once, and the three jobs run concurrently until viewModelScope is
        // cancelled.
        viewModelScope.launch { runStartupJob(0) }
        viewModelScope.launch { runStartupJob(1) }
        viewModelScope.launch { runStartupJob(2) }
    }

    /**
     * Once emitPendingEvent sets this to true, later calls to it return early.
     */
    internal var eventPending = false

    // Replaces the current event, retrying until the compare-and-set succeeds.
    internal fun updateState(newState: MapEvent) {
        // newState does not depend on oldState, so a failed compareAndSet just rereads the value,
        // and the loop ends when no other writer intervenes between the read and the set.
        while (true) {
            val oldState = stateFlow.value
            val completionCallback =
                stateFlow.compareAndSet(oldState, newState)
            if (completionCallback) break
        }
    }
}
