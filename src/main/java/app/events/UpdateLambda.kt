// Missing from the tree, written from MultiCaseCoroutine kinds 1 and 29: a store update step giving the state after an
// event (kind 0: an EventProcessor's event; kind 10: a remote source's page event).
package app.events

import app.model.EventPayload
import app.paging.remote.RemoteSourceWrapper
import kotlin.coroutines.Continuation

class UpdateLambda(private val owner: Any?, private val event: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = when (kind) {
        0 -> (owner as EventProcessor).reduce(state, event as EventPayload)
        else -> (owner as RemoteSourceWrapper.Source).reduce(state, event)
    }
}
