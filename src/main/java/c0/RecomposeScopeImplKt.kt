// Bridges to androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package c0

/**
 * Exposes the runtime's internal updateChangedFlags to callers outside the runtime as a static
 * call.
 */
object RecomposeScopeImplKt {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
