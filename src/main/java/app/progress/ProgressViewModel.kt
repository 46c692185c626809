package app.progress

import androidx.lifecycle.ViewModel
import app.level.Level
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from purchase2.SuspendTask kind 20 (another version): a finished progress saves the level. */
class ProgressViewModel(val repository: ProgressRepository = ProgressRepository()) : ViewModel()

class ProgressRepository {
    val level = MutableStateFlow<Level?>(null)

    /** Frame form (continuation last): the given level becomes the saved one. */
    fun saveLevel(level: Level, continuation: Continuation<*>): Any? {
        this.level.value = level
        return Unit
    }
}
