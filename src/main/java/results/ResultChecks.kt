// Bridge to kotlin.ResultKt.throwOnFailure (throwOnFailure).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package results

/**
 * Wraps the raw value in a Result and rethrows a held failure's exception.
 */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) = Result<Any?>(result).throwOnFailure()
}
