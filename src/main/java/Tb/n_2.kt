// Bridge to kotlin.collections.CollectionsKt (m0 listOf(vararg), g0 lastIndex, w0 throwIndexOverflow,
// v0 throwCountOverflow); y is the other version's list of texts app.callbacks.ScreenComposables kind 0 draws under its title.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Tb

object n_2 {
    @JvmStatic
    fun <T> m0(elements: Array<out T>): List<T> = listOf(*elements)

    @JvmStatic
    fun g0(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun w0() = kotlin.collections.throwIndexOverflow()

    @JvmStatic
    fun v0() = kotlin.collections.throwCountOverflow()

    @JvmStatic
    fun y(lines: List<*>?, composer: androidx.compose.runtime.Composer, changed: Int) = app.screen.lowered(composer, changed) {
        androidx.compose.foundation.layout.Column { lines?.forEach { androidx.compose.material3.Text(it.toString()) } }
    }
}
