// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): login_select (key 4), privacy (10), notification_permission (23).
package app.panels

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R

object PanelScreens {
    /** The login choice: the program's login header (LoginHeaderComposable, in the app theme) and the way to log in by mobile (NavigateAction kind 5). */
    @Composable fun showActions(navController: NavController) = Column {
        RouteScreen(R.string.route_login_select, navController)
        app.login.screen.LoginHeaderComposable.themedContent(currentComposer, 0)
        TextButton(onClick = { app.content.mapping.NavigateAction(navController, 5)() }) { Text(stringResource(R.string.label_mobile)) }
    }
    fun showActions(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showActions(navController) }
    @Composable fun showDetails(navController: NavController) = RouteScreen(R.string.route_privacy, navController)
    fun showDetails(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showDetails(navController) }
    @Composable fun showTabs(navController: NavController) = RouteScreen(R.string.route_notification_permission, navController)
    fun showTabs(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showTabs(navController) }
}
