package app.ui.common

/** List helpers as their callers name them. */
object ListUtils {
    /** [first] followed by [second]. */
    @JvmStatic fun <T> combine(first: Collection<T>, second: Iterable<T>): List<T> = first + second
}
