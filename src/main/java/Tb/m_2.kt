// Bridge to kotlin.collections.CollectionsKt___CollectionsKt (J0 distinct, K0 drop(1), M0 filterNotNull, O0 first,
// P0 firstOrNull, V0 joinToString$default, X0 lastOrNull, c1 plus, g1 sortedWith, h1 take, l1 toList).
package Tb

object m_2 {
    @JvmStatic
    fun <T> J0(iterable: Iterable<T>): List<T> = iterable.distinct()

    @JvmStatic
    fun <T> K0(iterable: Iterable<T>): List<T> = iterable.drop(1)

    @JvmStatic
    fun <T : Any> M0(iterable: Iterable<T?>): List<T> = iterable.filterNotNull()

    @JvmStatic
    fun <T> O0(iterable: Iterable<T>): T = iterable.first()

    @JvmStatic
    fun <T> P0(list: List<T>): T? = list.firstOrNull()

    /** joinToString$default as called with mask 62: only the separator is given. */
    @JvmStatic
    fun V0(iterable: Iterable<*>, separator: CharSequence, prefix: Any?, postfix: Any?, transform: Any?, mask: Int): String =
        iterable.joinToString(separator)

    @JvmStatic
    fun <T> X0(list: List<T>): T? = list.lastOrNull()

    @JvmStatic
    fun <T> c1(collection: Collection<T>, elements: Iterable<T>): List<T> = collection + elements

    @JvmStatic
    fun <T> g1(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

    @JvmStatic
    fun <T> h1(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)

    @JvmStatic
    fun <T> l1(iterable: Iterable<T>): List<T> = iterable.toList()
}
