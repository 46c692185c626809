// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): speaking_list (key 22), learning_chain (24).
package app.gradient

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R

object GradientScreens {
    @Composable fun drawGradient(navController: NavController) = RouteScreen(R.string.listening_speaking_section, navController)
    fun drawGradient(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { drawGradient(navController) }
    @Composable fun drawGradientBorder(navController: NavController) = RouteScreen(R.string.label_course_learning_chain, navController)
    fun drawGradientBorder(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { drawGradientBorder(navController) }
}
