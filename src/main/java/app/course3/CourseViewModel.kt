/*
 * Exposes a course id and nullable course UI state taken from CourseManager, and starts two IO
 * tasks. Kotlin runs init blocks and property initializers in declaration order, so
 * ContextUtils.setup runs first and both tasks start only after repository and uiState exist.
 */
package app.course3

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.manager.CourseManager
import app.savedstate.SavedStateTask
import app.util.ContextUtils
import app.viewmodel.ViewModelTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CourseViewModel(
    val courseManager: CourseManager,
    context: Context?,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    init {
        ContextUtils.setup(context)
    }

    val repository: StateFlow<Int> = courseManager.courseIdFlow

    /**
     * Holds null until courseDataFlow first emits, and collects upstream only while uiState has
     * subscribers.
     */
    val uiState: StateFlow<CourseUiState?> =
        courseManager.courseDataFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    init {
        viewModelScope.launch(Dispatchers.IO, block = SavedStateTask(savedStateHandle, this, null))
        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(this, null))
    }
}
