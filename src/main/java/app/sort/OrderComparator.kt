/*
 * Compares comparable values in natural order when order is 0 and in reverse for any other value,
 * with shared ascending and descending instances.
 */
package app.sort

class OrderComparator(private val order: Int) : Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return when (order) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    /**
     * Returns the shared instance of the opposite direction instead of wrapping this comparator.
     */
    override fun reversed(): Comparator<Comparable<Any?>> {
        return when (order) {
            0 -> DESCENDING
            else -> ASCENDING
        }
    }

    companion object {
        val ASCENDING: OrderComparator = OrderComparator(0)
        val DESCENDING: OrderComparator = OrderComparator(1)
    }
}
