// Bridges to androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (through B.y_2).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * columnMeasurePolicy, columnPolicy and measurePolicy all end in the same B.y_2.a call, so they
 * give the same policy for the same input.
 */
object ColumnPolicies {
    /**
     * The arrangement, the alignment, the composer and the changed bitmask go to B.y_2.a in the
     * order received; changed holds the caller's Compose change flags and is not altered.
     */
    @JvmStatic fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        B.y_2.a(verticalArrangement, horizontalAlignment, composer, changed)

    /**
     * Calls columnMeasurePolicy, so any change there also changes what this name returns.
     */
    @JvmStatic fun columnPolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)

    /** The same column policy under the name ConversationContent calls it by. */
    @JvmStatic fun measurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}
