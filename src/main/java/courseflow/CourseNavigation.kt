// Route contents screens.RouteContent calls (source form; Java calls the lowered one): need_to_purchase (4).
package courseflow

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import com.melritia.shiva.R

object CourseNavigation {
    @JvmStatic @Composable fun CourseScreen(navController: NavHostController) = RouteScreen(R.string.route_need_to_purchase, navController)
}
