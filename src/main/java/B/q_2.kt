// Bridges to androidx.compose.foundation.layout.BoxKt (maybeCachedBoxMeasurePolicy and Box(modifier)).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package B

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object q_2 {
    /**
     * Forwards straight to foundation's lookup, which may return a shared cached policy for some
     * argument pairs instead of building one.
     */
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) {
        // Box is wrapped in a composable lambda and run through its (Composer, Int) form, so a
        // Java caller holding a raw Composer can emit it. Only bit 0 of changed is passed on.
        val content: @Composable () -> Unit = { Box(modifier) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
