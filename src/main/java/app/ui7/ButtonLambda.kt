/*
 * Replays ComposeUiUtils.ClickableIcon with the arguments captured at construction, passing the
 * stored change flags with bit 0 set to force recomposition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui6.ComposeUiUtils

class ButtonLambda(val enabled: Boolean, val containerColor: Long, val contentColor: Int, val onClick: Function0<Unit>, val changed: Int) : Function2<Composer, Int, Unit> {


    override fun invoke(p1: Composer, p2: Int) {
        // containerColor is kept as a raw Long and rebuilt into a Color from its bits on each
        // call.
        val content: @Composable () -> Unit = { ComposeUiUtils.ClickableIcon(this.enabled, androidx.compose.ui.graphics.Color(this.containerColor.toULong()), this.contentColor, this.onClick) }
        (content as (Composer, Int) -> Unit)(p1, updateChangedFlags(this.changed or 1))
    }
}
