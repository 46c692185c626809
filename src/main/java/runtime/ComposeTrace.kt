// Bridges to androidx.compose.runtime.ComposerKt's trace functions under this name (as runtime.Tracing).
package runtime

object ComposeTrace {
    @JvmStatic fun traceEventStart(info: String) = c0.u_2.i(info)
}
