// Holder of screens app.callbacks.NavControllerInvoker shows that exist nowhere: plain route screens (app.callbacks.navScreen).
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.callbacks.navScreen
import com.melritia.shiva.R

object ScreenComponents {
    @JvmStatic fun ComponentScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_components, nav, composer, changed)
}
