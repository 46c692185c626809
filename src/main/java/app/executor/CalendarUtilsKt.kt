// Holder of screens app.callbacks.NavControllerInvoker shows that exist nowhere: plain route screens (app.callbacks.navScreen).
// onAction: written from its restart lambda (app.ui.ComposeActionLambda kind 0), no other caller.
package app.executor

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.callbacks.navScreen
import com.melritia.shiva.R

object CalendarUtilsKt {
    @JvmStatic fun CalendarScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_calendar, nav, composer, changed)
    @JvmStatic fun CalendarDayScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_calendar_day, nav, composer, changed)

    /** The two values as text; a click hands the first to action (lowered, ComposeActionLambda kind 0 restarts it). */
    @JvmStatic fun onAction(first: Int, second: Int, action: (Any?) -> Any?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-402931174)
        val text: @Composable () -> Unit = { Text("$first $second", Modifier.clickable { action(first) }) }
        (text as (Composer, Int) -> Unit)(c, 0)
        c.endRestartGroup()?.updateScope(app.ui.ComposeActionLambda(first, second, changed, action) as (Composer, Int) -> Unit)
    }
}
