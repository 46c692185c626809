package app.ui4

import app.ui.DragDelta
import app.ui.FlowSource

/** A screen's action item; its state is handed to the action run when a menu entry is picked (ContentLambda case 5). */
interface ActionItem {
    val state: Any?
}

/** A drag gesture's event channel and handler (ContentLambda's last case takes one event at a time). */
interface Holder {
    val channel: Any?
    fun handle(event: DragDelta)

    companion object {
        /** The next pending event, or null when none is waiting. */
        fun nextEvent(source: FlowSource): DragDelta? = source.poll()
    }
}
