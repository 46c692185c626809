// Bridge: material's LocalColors (W.S_2.a) under the name app.ui.compose2.ComposeLambda uses.
package material

object ColorSchemes {
    @JvmField val LocalColors = W.S_2.a
}
