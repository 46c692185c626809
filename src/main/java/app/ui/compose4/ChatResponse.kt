// Bridge to kotlin.ResultKt.throwOnFailure (throwIfFailure).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose4

/**
 * Rewraps a raw value as Result and throws its exception when it holds a failure.
 */
object ChatResponse {
    @JvmStatic
    fun throwIfFailure(result: Any?) = Result<Any?>(result).throwOnFailure()
}
