// Stand-in for Firebase Performance's TraceMetric message and its builder (the library is not served here), as
// app.adapters.StateWrapper.toProto builds one from a trace: L a new builder; the builder's n name, l start, m
// duration, k a counter, j a subtrace, i (copy on write: nothing to copy here), g the message, b the message built;
// w the message's custom attributes, y adds its sessions.
package q7

class A_2 {
    var name: String? = null
    var clientStartTimeUs = 0L
    var durationUs = 0L
    val counters = LinkedHashMap<String, Long>()
    val subtraces = ArrayList<A_2>()
    val customAttributes = LinkedHashMap<String, String>()
    val perfSessions = ArrayList<Any?>()

    class Builder {
        @JvmField val b = A_2()
        fun n(name: String?) { b.name = name }
        fun l(startUs: Long) { b.clientStartTimeUs = startUs }
        fun m(durationUs: Long) { b.durationUs = durationUs }
        fun k(count: Long, name: String) { b.counters[name] = count }
        fun j(subtrace: A_2) { b.subtraces.add(subtrace) }
        fun i() {}
        fun g(): A_2 = b
    }

    companion object {
        @JvmStatic fun L() = Builder()
        @JvmStatic fun w(message: A_2): MutableMap<String, String> = message.customAttributes
        @JvmStatic fun y(message: A_2, sessions: List<*>) { message.perfSessions.addAll(sessions) }
    }
}
