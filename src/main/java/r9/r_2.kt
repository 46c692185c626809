package r9

import androidx.compose.runtime.Composer
import app.ui.common.CenteredBox

/** A clickable holder of a composable slot, as app.reminder.ScreenContent's last kind calls it (r9.r_2.d). */
object r_2 {
    /** [content] in a box a click on which calls onClick while [enabled]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun d(enabled: Boolean, onClick: () -> Unit, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        CenteredBox(enabled, onClick, content as Function2<Composer, Int, Unit>, composer, changed, defaults)
}
