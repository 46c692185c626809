// Bridge to kotlin.ResultKt.throwOnFailure (V).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ed

object k_2 {
    @JvmStatic
    fun V(result: Any?) = Result<Any?>(result).throwOnFailure()
}
