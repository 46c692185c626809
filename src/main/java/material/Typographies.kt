// Bridge: material's LocalTypography (W.F2_2.b) under the name app.ui.compose2.ComposeLambda uses.
package material

object Typographies {
    @JvmField val LocalTypography = W.F2_2.b
}
