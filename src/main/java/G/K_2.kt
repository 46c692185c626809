package G

/**
 * A pager lambda holder (library internal, not identified in foundation 1.10), written from DispatchFunction kind 13:
 * a drag of some pixels moves b to the page that many page sizes away.
 */
abstract class K_2(@JvmField val b: Pages) {
    /** The pager as kind 13 reads it: o() the page size with spacing, k() the current page, j(page) the page kept in range, s where the new page goes. */
    interface Pages {
        fun o(): Int
        fun k(): Int
        fun j(page: Int): Int
        val s: Target
    }

    fun interface Target {
        fun i(page: Int)
    }
}
