// Bridges to androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object y_2 {
    /**
     * This follows r0_2.a for columns: the composable policy call runs inside the caller's
     * composer through the lambda's (Composer, Int) form.
     */
    @JvmStatic fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        val content: @Composable () -> Unit = { policy = columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
        // Set by the lambda during the synchronous call above, so it is non-null once that call
        // returns.
        return policy!!
    }
}
