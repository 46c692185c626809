/*
 * Turns course manager flows into StateFlows for a reset screen and holds the job slot that
 * ResetQuizCoroutine uses.
 */
package app.reset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content2.CourseManager
import app.game.screen.SwitchedFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class ResetQuizViewModel(
    val courseManager: CourseManager
) : ViewModel() {
    /**
     * Set through the property reference that ResetQuizCoroutine passes; it starts as null.
     */
    var resetQuizJob: Job? = null

    private val stateFlowA = SwitchedFlow(courseManager.uiStateFlow, 11)
    private val stateFlowB = SwitchedFlow(courseManager.currentCourseState, 12)

    val progressState = stateFlowB.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        -1
    )

    /**
     * The three flows below share stateFlowA and differ only by the index 0, 1 or 2; like
     * progressState, each reads -1 until a value arrives.
     */
    val statsState = SyncRetryDispatcher(stateFlowA, 0).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        -1
    )

    val reviewState = SyncRetryDispatcher(stateFlowA, 1).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        -1
    )

    val goalState = SyncRetryDispatcher(stateFlowA, 2).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        -1
    )
}
