// Bridge: BoxKt.maybeCachedBoxMeasurePolicy (B.q_2.d) under the name app.ui.compose2.ComposeLambda uses.
package app.ui.compose

object BoxLayouts {
    @JvmStatic fun measurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        B.q_2.d(alignment, propagateMinConstraints)
}
