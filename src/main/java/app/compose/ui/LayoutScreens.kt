// Holder of screens app.callbacks.NavControllerInvoker shows that exist nowhere: plain route screens (app.callbacks.navScreen).
// The dispatcher imports it as ScreenLayoutsKt, the facade name ScreenLayouts.kt already has.
package app.compose.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.callbacks.navScreen
import com.melritia.shiva.R

object LayoutScreens {
    @JvmStatic fun LayoutScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_layout, nav, composer, changed)
}
