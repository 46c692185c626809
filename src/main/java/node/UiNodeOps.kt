// Bridges to androidx.compose.ui.node.ComposeUiNode.Companion (node constructor and setters) under their real names, as O0.j_2 does.
package node

object UiNodeOps {
    @JvmField val Constructor = O0.j_2.b
    @JvmField val SetModifier = O0.j_2.d
    @JvmField val SetCompositionLocalMap = O0.j_2.e
    @JvmField val SetMeasurePolicy = O0.j_2.f
    @JvmField val SetCompositeKeyHash = O0.j_2.g
}
