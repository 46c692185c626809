// Bridge to kotlin.collections.EmptyList (INSTANCE = emptyList()).
package Tb

object EmptyList {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
