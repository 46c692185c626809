package tracing

/** The platform trace counters (API 29 and up). */
object TraceCounters {
    @JvmStatic
    fun set(value: Long, name: String) {
        if (android.os.Build.VERSION.SDK_INT >= 29) android.os.Trace.setCounter(name, value)
    }
}
