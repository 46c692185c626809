// Bridges to the R8 outline that sets a node's composite key hash (composer.updateRememberedValue + apply SetCompositeKeyHash), and constraintlayout-compose's HorizontalAnchorable/VerticalAnchorable.linkTo$default.
package r1

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

object w_2 {
    @JvmStatic fun <T> v(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter)
    }

    /** linkTo$default(anchor, margin, goneMargin): mask bit 2 leaves the margin at 0 (the gone margin is always the default 0). */
    @JvmStatic fun e(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) Dp(0f) else Dp(margin))

    @JvmStatic fun f(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) Dp(0f) else Dp(margin))
}
