package F

/**
 * A lazy layout's prefetched item (library internal, not identified), as SwitchLambda kind 1 reads it: e its measured
 * placeables, b() their count and c(i) the packed size (width in the high, height in the low 32 bits) of one.
 */
abstract class b0_2 {
    abstract val e: Placeables?

    interface Placeables {
        fun b(): Int
        fun c(index: Int): Long
    }
}
