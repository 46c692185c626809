package app.settings.update

import api.model.ProductModel

/** Merged comparator written from its caller: kind 5 (DispatchFunction kind 15) orders subscription products by position. */
class IndexedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues((a as ProductModel).position, (b as ProductModel).position)
}
