package D

/**
 * A lazy-list lambda holder whose library class is not in foundation 1.10, written from its only caller
 * (DispatchFunction kind 4): G(index, f) gives the value for an item index from the holder's f.
 */
abstract class n_2(@JvmField val f: Any?) {
    abstract fun G(index: Int, f: Any?): Any?
}
