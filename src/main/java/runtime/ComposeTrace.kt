// Bridges to androidx.compose.runtime.ComposerKt's trace functions under this name (as runtime.Tracing).
package runtime

object ComposeTrace {
    @JvmStatic fun isTraceInProgress(): Boolean = c0.u_2.f()
    @JvmStatic fun traceEventStart(info: String) = c0.u_2.i(info)
    @JvmStatic fun traceEventEnd() = c0.u_2.h()
}
