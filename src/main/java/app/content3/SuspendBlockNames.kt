// Members SuspendBlock's frame calls with its own continuation (the compiled form of a suspending call), under the
// names it uses: Flow.collect (c), a loader's call (load), an action repository's step (perform); and a_5, the
// StateFlow a read-only state flow wraps (ReadonlyStateFlow's field), read for its value.
package app.content3

import app.loader.Suspend0
import app.repository.ActionRepository
import app.screen.ScreenAction
import app.ui.callback.ActionCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
internal fun Flow<*>.c(collector: FlowCollector<*>, cont: Continuation<Any?>): Any? =
    callFromFrame(cont) { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }

internal fun Suspend0.load(cont: Continuation<Any?>): Any? = callFromFrame(cont, this)

internal fun ActionRepository.perform(action: ScreenAction, callback: ActionCallback, cont: Continuation<Any?>): Any? =
    callFromFrame(cont) { perform(action, callback) }

internal val <T> StateFlow<T>.a_5: StateFlow<T> get() = this
