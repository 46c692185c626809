// Route contents under the names app.screen.ScreenContent calls: purchase (key 6) is PaymentScreen, setting (key 8)
// is SettingsDialog.
package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

fun PaymentScreen(navController: NavHostController, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { PaymentScreen(navController) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}

fun AppNavHost(navController: NavHostController, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { SettingsDialog(navController) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
