// Bridges to androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy (through B.q_2).
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    /**
     * Passes alignment and propagateMinConstraints to B.q_2.d unchanged and returns the
     * MeasurePolicy it gives back.
     */
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = B.q_2.d(alignment, propagateMinConstraints)

    /**
     * A second name for boxMeasurePolicy, with the same arguments and the same result.
     */
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = boxMeasurePolicy(alignment, propagateMinConstraints)
}
