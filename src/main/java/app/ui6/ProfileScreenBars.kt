// Plain top bars and a settings row that ProfileScreens' screens compose (written from their calls): a back action
// that pops the back stack, the screen's title, and for the profile bar the menu with its logout item.
package app.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import options.PopBackStackAction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.melritia.shiva.R

@Composable
private fun BackBar(navController: NavController, title: Int?, actions: @Composable () -> Unit = {}) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.ui_action_back)) }
        if (title != null) Text(stringResource(title), Modifier.weight(1f)) else Row(Modifier.weight(1f)) {}
        actions()
    }
}

/** The first commit's "Settings" app bar (options.PopBackStackAction kind 0: title, back). */
@Composable
fun SettingsTopBar(navController: NavController) = PopBackStackAction(navController, 0).invoke(currentComposer, 0)

@Composable
fun AvatarTopBar(navController: NavController) = BackBar(navController, null)

@Composable
fun ProfileTopBar(navController: NavController) = BackBar(navController, R.string.title_profile)

/** The profile bar with its menu: [showMenu] opens it, [onLogoutClick] is its logout item. */
@Composable
fun ProfileTopBar(navController: NavController, showMenu: Boolean, onShowMenuChange: (Boolean) -> Unit, onLogoutClick: () -> Unit) =
    BackBar(navController, R.string.title_profile) {
        TextButton(onClick = { onShowMenuChange(true) }) { Text("⋮") }
        DropdownMenu(expanded = showMenu, onDismissRequest = { onShowMenuChange(false) }) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.ProfileScreen_Config_logout)) },
                onClick = { onShowMenuChange(false); onLogoutClick() },
            )
        }
    }

/** A settings row under the name ProfileScreens' ConversationSection calls: the first commit's SettingRow (the title, and
 *  the current value's drop-down button, which calls [onClick]; [content] is its menu), without a footer. */
@Composable
fun SettingsRow(titleRes: Int, labelRes: Int, descriptionRes: Int, onClick: () -> Unit, content: @Composable () -> Unit) =
    SettingRow(titleRes, labelRes, descriptionRes, onClick, content)
