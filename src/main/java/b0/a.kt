// Bridge: b0.a.c(n) is R8's values() of an unboxed enum: the ordinals 1..n as ints.
package b0

object a {
    @JvmStatic
    fun c(count: Int): IntArray = IntArray(count) { it + 1 }
}
