// Bridges to androidx.compose.ui.node.ComposeUiNode.Companion (node constructor and setters), as O0.j_2 does.
package node

object NodeOps {
    @JvmField val constructor = O0.j_2.b
    @JvmField val factory = O0.j_2.b
    @JvmField val setModifier = O0.j_2.d
    @JvmField val setLocals = O0.j_2.e
    @JvmField val setLocalMap = O0.j_2.e
    @JvmField val setMeasurePolicy = O0.j_2.f
    @JvmField val setKeyHash = O0.j_2.g
}
