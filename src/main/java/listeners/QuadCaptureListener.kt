@file:Suppress("UNCHECKED_CAST")
package listeners

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

/**
 * Missing from the tree, written from N3.l_2 (kinds 3, 5, 10): a merged one-argument lambda with four captures.
 * Kind 6: the home content's navigation (a route string is navigated to). Kind 12: the shop list's items (the
 * selected product's row). Kind 14: the player controls' visibility (the panel is shown or hidden as told).
 */
class QuadCaptureListener(
    private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            6 -> (b as NavController).navigate(arg as String)
            12 -> {
                val selected = ((d as State<*>).value as state.ProductState).selectedModel
                if (selected != null) (arg as LazyListScope).item { Text(selected.toString()) }
            }
            14 -> (c as MutableState<Any?>).value = arg as Boolean
            else -> throw IllegalStateException("QuadCaptureListener kind $kind is not written")
        }
        return Unit
    }
}
