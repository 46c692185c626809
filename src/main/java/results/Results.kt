// Bridge to kotlin.ResultKt.throwOnFailure (Results.throwOnFailure).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package results

/**
 * Rethrows the exception when the raw value holds a Result failure, and otherwise returns Unit.
 */
object Results {
    @JvmStatic
    fun throwOnFailure(result: Any?) = Result<Any?>(result).throwOnFailure()
}
