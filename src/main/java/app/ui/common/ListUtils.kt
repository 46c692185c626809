package app.ui.common

/** List helpers as their callers name them. */
object ListUtils {
    /** [first] followed by [second]. */
    /** The entry at [index], or null past either end (SuspendStep's weekday of a date). */
    @JvmStatic fun <T> entryAt(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic fun <T> combine(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    /** The first [count] items of [list] (kotlin take). */
    @JvmStatic fun <T> take(count: Int, list: Iterable<T>): List<T> = list.take(count)

    /** The item at [index], or null past either end. */
    @JvmStatic fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
}
