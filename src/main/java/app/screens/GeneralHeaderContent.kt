/*
 * Renders ShowDeleteConfirm inside a row slot, passing along the four values captured at
 * construction; the row scope and the integer argument are not read.
 */
package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.fetch.NavActionHandler
import app.home2.ChainPreview
import app.ui.components.ShowDeleteConfirm

class GeneralHeaderContent(
    val paddingBig: NavActionHandler,
    val animatedProgress: Boolean,
    val advanceProgress: ChainPreview,
    val data2: DashboardContainerInfo
): Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer?, p3: Int) {
        // p2 is asserted non-null, so invoking this with a null composer throws before anything is
        // drawn.
        app.screen.lowered(p2!!, 0) { ShowDeleteConfirm(
            paddingBig = paddingBig, animatedProgress = animatedProgress,
            advanceProgress = advanceProgress, data2 = data2
        ) }
    }
}
