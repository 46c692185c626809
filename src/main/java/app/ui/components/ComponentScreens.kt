// Holder of screens app.callbacks.NavControllerInvoker shows that exist nowhere: plain route screens (app.callbacks.navScreen).
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.callbacks.navScreen
import com.melritia.shiva.R

object ComponentScreens {
    @JvmStatic fun ComponentListScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_components, nav, composer, changed)
    @JvmStatic fun ComponentDetailScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_detail, nav, composer, changed)
}
