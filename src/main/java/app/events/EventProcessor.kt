// Missing from the tree (another build's event handler), written from MultiCaseCoroutine kind 1: an event is applied
// to the handler, then its repository's store is updated with the state the event gives (UpdateLambda kind 0).
package app.events

import app.model.EventPayload
import app.paging.PageStore

interface EventProcessor {
    val repository: Repository

    fun apply(event: EventPayload)

    /** The store's state after [event]. */
    fun reduce(state: Any?, event: EventPayload): Any?

    interface Repository {
        val store: PageStore
    }

    companion object {
        @JvmStatic fun applyEvent(handler: EventProcessor, event: EventPayload) = handler.apply(event)
    }
}
