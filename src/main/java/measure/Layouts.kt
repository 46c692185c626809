// Bridges to androidx.compose.ui.layout.Layout and MultiMeasureLayout in their lowered form (modifier, content, policy).
@file:Suppress("DEPRECATION")
package measure

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout

object Layouts {
    /**
     * Wraps Layout in a composable lambda and runs it through its lowered form, with changed
     * masked to bit 0, so only that bit of the caller's flags reaches the body.
     */
    @JvmStatic fun layout(modifier: Modifier, content: ComposableLambda, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Layout(content as @Composable () -> Unit, modifier, measurePolicy) }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * Follows the same pattern as layout but calls the deprecated MultiMeasureLayout, which the
     * file's DEPRECATION suppression covers; measure.MultiMeasureLayout forwards here unchanged.
     */
    @JvmStatic fun multiContentLayout(modifier: Modifier, content: ComposableLambda, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { MultiMeasureLayout(modifier, content as @Composable () -> Unit, measurePolicy) }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
