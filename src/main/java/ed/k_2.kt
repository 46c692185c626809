// Bridge to kotlin.ResultKt.throwOnFailure (V) and kotlin.collections.SetsKt.setOf (T).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ed

object k_2 {
    @JvmStatic
    fun V(result: Any?) = Result<Any?>(result).throwOnFailure()

    @JvmStatic
    fun <T> T(element: T): Set<T> = setOf(element)
}
