// Bridge to kotlin.random.Random.Default (b, a_5; d = nextInt(from, until), h = nextFloat).
package kc

import kotlin.random.Random

object d_2 {
    class Default {
        fun d(from: Int, until: Int): Int = Random.nextInt(from, until)

        fun h(): Float = Random.nextFloat()
    }

    @JvmField
    val b = Default()

    @JvmField
    val a_5 = b
}
