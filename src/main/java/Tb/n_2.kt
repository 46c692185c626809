// Bridge to kotlin.collections.CollectionsKt (m0 listOf(vararg), l0 listOf(x), g0 lastIndex, w0 throwIndexOverflow,
// v0 throwCountOverflow).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Tb

object n_2 {
    @JvmStatic
    fun <T> m0(elements: Array<out T>): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> l0(element: T): List<T> = listOf(element)

    @JvmStatic
    fun g0(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun w0() = kotlin.collections.throwIndexOverflow()

    @JvmStatic
    fun v0() = kotlin.collections.throwCountOverflow()
}
