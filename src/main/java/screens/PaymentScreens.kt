// Route contents screens.RouteContent calls (source form; Java calls the lowered one): speech_error_need_internet (3).
package screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import com.melritia.shiva.R

object PaymentScreens {
    @JvmStatic @Composable fun PaymentMethodsScreen(navController: NavHostController) = RouteScreen(R.string.route_speech_error_need_internet, navController)
}
