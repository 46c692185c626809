// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): login_select (key 4), privacy (10), notification_permission (23).
package app.panels

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import app.content.mapping.NavigateAction
import app.settings.update.SettingUpdateContinuation
import app.storage.DataStores
import app.ui8.ComposeLambda
import com.melritia.shiva.model.datastore.PrimarySetting
import entities.SettingItem
import entities.SettingType
import kotlinx.coroutines.launch
import settings.SettingsViewModel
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
import androidx.activity.compose.ManagedActivityResultLauncher

object PanelScreens {
    /** The login choice: the program's login header and form (LoginHeaderComposable, LoginFormContent: mobile, Google, privacy), in the app theme. */
    @Composable fun showActions(navController: NavController) = Column {
        val viewModel: app.login.screen.LoginViewModel = hiltViewModel()
        val connecting = viewModel.loginState.collectAsState().value.googleLoginStatus.connecting
        app.login.screen.LoginHeaderComposable.themedContent(currentComposer, 0)
        app.login.screen.LoginFormContent(connecting, navController, viewModel, 1)(currentComposer, 0)
    }
    fun showActions(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showActions(navController) }
    /** privacy: the title, the privacy policy's text (scrolling) and Back. */
    @Composable fun showDetails(navController: NavController) = Column(Modifier.verticalScroll(rememberScrollState())) {
        RouteScreen(R.string.route_privacy, navController)
        Text(stringResource(R.string.privacy_policy_text), Modifier.padding(16.dp))
    }
    fun showDetails(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showDetails(navController) }
    /**
     * notification_permission: the notifications row's request (app.ui8.ComposeLambda kind 7: POST_NOTIFICATIONS on API 33+, the
     * app's notification settings once asked twice; the asks are PrimarySetting.notificationDenyCounter, which
     * SettingUpdateContinuation kind 1 counts on a denial). The answer, the settings opened or a permission granted meanwhile
     * go on to fetch_course (NavigateAction kind 2), as Back does (the screen is alone on the stack after the login). The screen's own
     * composable is not in the tree: the plain body with that action.
     */
    @Composable fun showTabs(navController: NavController) {
        val context = LocalContext.current
        val store = DataStores.getPrimarySetting(context)
        val asks = store.data.collectAsState(null).value?.notificationDenyCounter ?: 0
        val scope = rememberCoroutineScope()
        val settings = viewModel { SettingsViewModel(context) }
        @Suppress("UNCHECKED_CAST")
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            scope.launch {
                if (!granted) store.updateData(SettingUpdateContinuation(2, null, 1) as suspend (PrimarySetting) -> PrimarySetting)
                NavigateAction(navController, 2)()
            }
        } as ManagedActivityResultLauncher<Any?, Any?>
        Column {
            Text(stringResource(R.string.route_notification_permission))
            TextButton(onClick = { NavigateAction(navController, 2)() }) { Text(stringResource(R.string.ui_action_back)) }
            app.course.getNotificationPermissionMessage().let { Text(it.title); Text(it.description) }
            TextButton(onClick = {
                val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                if (!granted) ComposeLambda(launcher, context, settings, 7)(SettingItem(SettingType.NOTIFICATIONS, asks))
                if (granted || asks >= 2) NavigateAction(navController, 2)()
            }) { Text(stringResource(R.string.notification_permission_allow)) }
        }
    }
    fun showTabs(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showTabs(navController) }
}
