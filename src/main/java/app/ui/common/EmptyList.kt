// Bridge to kotlin.collections.EmptyList (INSTANCE = emptyList()).
package app.ui.common

object EmptyList {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
