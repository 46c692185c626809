// ProgressViewModel as app.purchase2.SuspendTask kind 17 uses it (only its members): the repository saves a level.
package app.progress

import app.level.Level
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import sc.startFrame

class ProgressViewModel(val repository: Repository = Repository()) {
    class Repository {
        /** The level last saved (none yet: null). */
        val level = MutableStateFlow<Level?>(null)

        fun saveLevel(level: Level, continuation: Continuation<*>): Any? = startFrame(continuation) {
            this.level.value = level
        }
    }
}
