// Bridge to kotlin.collections.CollectionsKt__CollectionsKt (throwCountOverflow, throwIndexOverflow).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Tb

/**
 * Java-visible statics over the stdlib's internal overflow throwers.
 */
object CollectionsKt__CollectionsKt {
    /**
     * Both functions return Nothing: every call throws.
     */
    @JvmStatic
    fun throwCountOverflow() = kotlin.collections.throwCountOverflow()

    @JvmStatic
    fun throwIndexOverflow() = kotlin.collections.throwIndexOverflow()
}
