// Bridge to the outlined Constraints$default(minWidth, maxWidth, minHeight, maxHeight) that gives only maxWidth and/or
// maxHeight (mask bit 2 leaves maxWidth, bit 8 maxHeight at Constraints.Infinity; the minimums stay 0).
package l1

import androidx.compose.ui.unit.Constraints

object b_2 {
    @JvmStatic fun b(maxWidth: Int, maxHeight: Int, mask: Int): Constraints = Constraints(
        maxWidth = if (mask and 2 == 0) maxWidth else Constraints.Infinity,
        maxHeight = if (mask and 8 == 0) maxHeight else Constraints.Infinity
    )
}
