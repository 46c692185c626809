// Bridges to androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (through B.r0_2).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Both functions call B.r0_2.a directly with the same four arguments, so they return the same
 * policy for the same input.
 */
object RowPolicies {
    /**
     * The composer and changed flags come from the caller's lowered composable and are forwarded
     * unchanged with the arrangement and alignment.
     */
    @JvmStatic fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        B.r0_2.a(horizontalArrangement, verticalAlignment, composer, changed)

    /**
     * Calls B.r0_2.a itself rather than rowMeasurePolicy, so the two names must be edited
     * together.
     */
    @JvmStatic fun rowPolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        B.r0_2.a(horizontalArrangement, verticalAlignment, composer, changed)
}
