// Holder of screens app.callbacks.NavControllerInvoker shows that exist nowhere: plain route screens (app.callbacks.navScreen).
// The dispatcher imports it as UiHelpersKt, the facade name UiHelpers.kt already has.
package app.ui.common

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.callbacks.navScreen
import com.melritia.shiva.R

object HostScreens {
    @JvmStatic fun ScreenHost(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_host, nav, composer, changed)
    @JvmStatic fun SecondaryScreenHost(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_secondary_host, nav, composer, changed)
}
