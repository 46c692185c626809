package events

/**
 * Missing from the tree, written from its reader app.selection.ProgressUpdateJob (mode 1, handed a FlowEvent): the
 * event's sink, which that mode updates under the sink's own key with the job's delta and a count of 1.
 * (`events.EventSink` is this tree's function type for app events, so the sink class has its own name.)
 */
class FlowEvent(@JvmField val sink: FlowEventSink)

abstract class FlowEventSink(@JvmField val key: Any?) {
    abstract fun update(key: Any?, delta: Long, count: Int)
}
