// Bridges to androidx.compose.runtime.ComposerKt's trace functions (isTraceInProgress, traceEventStart, traceEventEnd).
package runtime

/**
 * Every member forwards to c0.u_2. traceEventStart, begin and traceStart are the same call, each
 * paired with traceEventEnd.
 */
object Tracing {
    @JvmStatic fun isTraceInProgress(): Boolean = c0.u_2.f()
    @JvmStatic fun traceEventStart(info: String) = c0.u_2.i(info)
    @JvmStatic fun begin(info: String) = c0.u_2.i(info)
    @JvmStatic fun traceStart(info: String) = c0.u_2.i(info)
    @JvmStatic fun traceEventEnd() = c0.u_2.h()
}
