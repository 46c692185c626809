/*
 * Composable lambda that renders AppUtils.ChartView with the modifier, state provider, layout
 * callbacks, holder and the three size values fixed at construction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.coroutine2.PrizeFlyAction
import app.ui.UiActionLambda
import app.ui.composables.AppUtils

class ModifierContent(
    private val modifier: Modifier,
    private val state: UiStateProvider,
    private val layout: UiActionLambda,
    private val holder: PrizeFlyAction,
    private val width: Float,
    private val height: Float,
    private val padding: Float,
    mask: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not used, and mask is never stored, so the call always gets
     * updateChangedFlags(1).
     */
    override fun invoke(composer: Composer, changed: Int) {
        AppUtils.ChartView(
            modifier,
            state,
            layout,
            holder,
            width,
            height,
            padding,
            composer,
            updateChangedFlags(1)
        )
    }
}
