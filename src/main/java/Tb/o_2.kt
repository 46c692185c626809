// Bridge to kotlin.collections.CollectionsKt__IterablesKt.collectionSizeOrDefault (z0).
package Tb

object o_2 {
    /**
     * Delegates to CollectionsKt__IterablesKt, so both bridges answer alike for every iterable.
     */
    @JvmStatic
    fun z0(iterable: Iterable<*>, default: Int): Int = CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, default)
}
