// Bridge to kotlin.ResultKt.throwOnFailure (V).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose4

/**
 * Rewraps a raw value as Result; failures throw their stored exception.
 */
object k_2 {
    @JvmStatic
    fun V(result: Any?) = Result<Any?>(result).throwOnFailure()
}
