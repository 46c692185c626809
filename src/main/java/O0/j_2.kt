// Bridges to androidx.compose.ui.node.ComposeUiNode.Companion (node constructor and setters of an inlined Layout; the node type is internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package O0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object j_2 {
    @JvmField val b: () -> Any = ComposeUiNode.Constructor
    @JvmField val d = ComposeUiNode.SetModifier as Any?.(Any?) -> Unit
    @JvmField val e = ComposeUiNode.SetResolvedCompositionLocals as Any?.(Any?) -> Unit
    @JvmField val f = ComposeUiNode.SetMeasurePolicy as Any?.(Any?) -> Unit
    @JvmField val g = ComposeUiNode.SetCompositeKeyHash as Any?.(Any?) -> Unit
}
