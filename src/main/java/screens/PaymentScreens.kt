// Route contents screens.RouteContent calls (source form; Java calls the lowered one): speech_error_need_internet (3).
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import com.melritia.shiva.R

object PaymentScreens {
    /** speech_error_need_internet: the platform recognizer needs the internet; the settings (setting) choose the offline engine. */
    @JvmStatic @Composable fun PaymentMethodsScreen(navController: NavHostController) {
        Column {
            RouteScreen(R.string.route_speech_error_need_internet, navController, stringResource(R.string.speech_need_internet))
            TextButton(onClick = { navController.navigate("setting") }) { Text(stringResource(R.string.nav_settings)) }
        }
    }
}
