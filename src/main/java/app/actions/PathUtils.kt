// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 19). No body was given: the nested lists
// of (placeable, offset) pairs are flattened into one list; the stroke width does not change them.
package app.actions

object PathUtils {
    @JvmStatic
    fun flattenPaths(paths: List<*>, strokeWidth: Float): List<*>? = paths.flatMap { if (it is List<*>) it else listOf(it) }
}
