package app.load

import app.actions2.DispatchLambda
import app.load.data.LoadLambda
import app.load.request.LoadRequest
import kotlinx.coroutines.flow.StateFlow

// Missing from the tree, written from their one use (the coroutine5 state-machine lambda's last kind, another build's
// load): a view model whose repository loads [LoadSettings.count] items for a request; the settings' mode (its ordinal
// 0 or 1) picks which callback/lambda pair receives them. No file of this build names the mode's entries.

class LoadSettings(val count: Int, val mode: Enum<*>)

/** The load the view model's repository runs; the loaded value goes to [onLoaded]. */
interface LoadRepository {
    suspend fun load(count: Int, request: LoadRequest, onLoaded: LoadLambda)
}

class LoadViewModel(val repository: LoadRepository, val settings: StateFlow<LoadSettings>)

/** Hands a loaded value to [target] (the screen's callback). */
class LoadCallback(private val target: DispatchLambda, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = target.invoke(value)
}
