// Bridges for the merged class O0.f_2: DelegatableNodeKt (w requireLayoutCoordinates, x requireLayoutNode: library-internal)
// and CompositionLocalConsumerModifierNodeKt (i currentValueOf).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package O0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode

internal object f_2 {
    /**
     * Reads the CompositionLocal's value at the node's place in the composition; the node must be
     * attached.
     */
    @JvmStatic fun <T> i(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
    /**
     * Throws instead of returning null when the node is not attached, so call it only while the
     * node is in the tree.
     */
    @JvmStatic fun w(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()
    /**
     * Returns the owning LayoutNode; the return type stays inferred because LayoutNode is internal
     * to the library.
     */
    @JvmStatic fun x(node: DelegatableNode) = node.requireLayoutNode()
}
