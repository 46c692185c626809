// The list builder Java callers reach as ClearWordAction.listOf (kotlin.collections.listOf(vararg), merged by R8 into this class).
package app.ui.common

object ClearWordAction {
    @JvmStatic fun <T> listOf(items: Array<out T>): List<T> = items.asList()
}
