// Bridges to R8 outlines: the float step of a generated hashCode, the composite-key-hash update of an inlined Layout, and constraintlayout-compose's HorizontalAnchorable/VerticalAnchorable.linkTo$default.
package app.constraints

import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.compose.ui.unit.Dp

object ComposeReconciler {
    @JvmStatic fun addFloatHash(value: Float, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    @JvmStatic fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter)
    }

    /** linkTo$default(anchor, margin, goneMargin): mask bit 2 leaves the margin at 0 (the gone margin is always the default 0). */
    @JvmStatic fun linkHorizontal(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) Dp(0f) else Dp(margin))

    @JvmStatic fun linkVertical(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) Dp(0f) else Dp(margin))
}
