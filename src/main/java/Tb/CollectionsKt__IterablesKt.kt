// Bridge to kotlin.collections.CollectionsKt__IterablesKt.collectionSizeOrDefault.
package Tb

object CollectionsKt__IterablesKt {
    /**
     * A Collection gives its real size (a three-item list gives 3); any other Iterable gives
     * default.
     */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
