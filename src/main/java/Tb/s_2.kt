// Bridge to kotlin.collections.CollectionsKt (MutableCollections: D0 addAll, E0 removeAll(predicate)).
package Tb

object s_2 {
    @JvmStatic
    fun <T> D0(collection: MutableCollection<in T>, elements: Iterable<T>): Boolean = collection.addAll(elements)

    @JvmStatic
    fun <T> E0(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)
}
