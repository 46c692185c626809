// Holder of screens app.callbacks.NavControllerInvoker shows that exist nowhere: plain route screens (app.callbacks.navScreen).
package app.executor

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.callbacks.navScreen
import com.melritia.shiva.R

object CalendarUtilsKt {
    @JvmStatic fun CalendarScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_calendar, nav, composer, changed)
    @JvmStatic fun CalendarDayScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_calendar_day, nav, composer, changed)
}
