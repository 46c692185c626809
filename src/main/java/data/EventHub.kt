package data

import kotlinx.coroutines.flow.MutableSharedFlow

/** Missing from the tree, written from its caller jaldatec SuspendTask kind 23: events sent through a hub to the handlers registered on it. */
class EventHub {
    val events = MutableSharedFlow<Any?>()
    val handlers = mutableListOf<(Any?) -> Unit>()

    fun handle(event: Any?) {
        handlers.forEach { it(event) }
    }
}
