// Bridges to androidx.compose.runtime.ComposerKt / RecomposeScopeImplKt / SnapshotStateKt functions the tree reaches under this name.
package runtime

import androidx.compose.runtime.MutableState

object ComposerKt {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = c0.b_2.D(flags)
    @JvmStatic fun isTraceInProgress(): Boolean = c0.u_2.f()
    @JvmStatic fun traceEventStart(info: String) = c0.u_2.i(info)
    @JvmStatic fun traceEventEnd() = c0.u_2.h()
    @JvmStatic fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}
