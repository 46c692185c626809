// Bridges to androidx.compose.runtime.ComposerKt (trace events), as c0.u_2 does.
package c0

object ComposerKt {
    @JvmStatic fun isTraceInProgress(): Boolean = u_2.f()
    @JvmStatic fun i(info: String) = u_2.i(info)
    @JvmStatic fun traceEventEnd() = u_2.h()
}
