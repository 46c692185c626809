// Bridge to kotlin.collections.EmptyList (a = emptyList()).
package Tb

object u_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
