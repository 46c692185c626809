// Bridge: Compose Dialog's SideEffect (kind 1): the shown dialog takes the current dismiss callback, properties and
// layout direction.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package Z

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapper

class f_2(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        (a as DialogWrapper).updateParameters(b as () -> Unit, c as DialogProperties, d as LayoutDirection)
        return Unit
    }
}
