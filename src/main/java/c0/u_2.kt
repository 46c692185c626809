// Bridges to androidx.compose.runtime.ComposerKt (trace events, runtime errors).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package c0

import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object u_2 {
    @JvmStatic fun f(): Boolean = isTraceInProgress()
    /**
     * Starts a trace section with key 0 and dirty flags -1, -1, so only info names it. Each call
     * to i needs a matching call to h.
     */
    @JvmStatic fun i(info: String) = traceEventStart(0, -1, -1, info)
    @JvmStatic fun h() = traceEventEnd()
    /**
     * composeRuntimeError always throws, so d returns Nothing and the code after a call to it is
     * unreachable.
     */
    @JvmStatic fun d(message: String): Nothing = composeRuntimeError(message)
}
