// Bridge to Guava's ImmutableCollection.Builder (f: expandedCapacity). It is package-private, which Kotlin cannot
// call, so it is reached reflectively.
package h6

object x_2 {
    private val expandedCapacity by lazy {
        Class.forName("com.google.common.collect.ImmutableCollection\$Builder")
            .getDeclaredMethod("expandedCapacity", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
    }

    @JvmStatic fun f(oldCapacity: Int, minCapacity: Int): Int = expandedCapacity.invoke(null, oldCapacity, minCapacity) as Int
}
