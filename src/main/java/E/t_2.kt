package E

/** A grid lambda holder (library internal, not identified), written from DispatchFunction kind 6: d(value) maps an index. */
fun interface t_2 {
    fun d(value: Int): Any?
}
