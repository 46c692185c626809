// Bridges to androidx.compose.foundation.layout.RowKt.rowMeasurePolicy.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object r0_2 {
    /**
     * rowMeasurePolicy is composable, so it runs inside a lambda invoked with the caller's
     * composer rather than being called directly.
     */
    @JvmStatic fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        // The lambda captures this var and writes it while the invoke below runs synchronously.
        var policy: MeasurePolicy? = null
        val content: @Composable () -> Unit = { policy = rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
        // Non-null because invoke runs the lambda body before returning. If the policy call
        // throws, this line is never reached.
        return policy!!
    }

    /** The same with the alignment as a lowered caller holds it (typed nullable; it is given). */
    @JvmName("aNullable") @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical?, composer: Composer, changed: Int): MeasurePolicy =
        a(horizontalArrangement, verticalAlignment!!, composer, changed)
}
