// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): simple_dialog/{DIALOG_TITLE}/{DIALOG_DESC}/{DIALOG_ICON} (kind 6):
// the title (a string resource id), the description and the icon (a drawable id) the route carries.
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.lowered
import com.melritia.shiva.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.ui.SimpleDialogViewModel
import androidx.compose.ui.res.painterResource

/** simple_dialog: the view model's state (SimpleDialogViewModel: the route's icon, title and text), drawn once all three are set, and OK. */
@Composable fun OverlayDialog(navController: NavController) {
    val state = hiltViewModel<SimpleDialogViewModel>().uiStateFlowReadOnly.collectAsState().value
    if (state.icon == null || state.title == null || state.description == null) return
    Column(Modifier.padding(16.dp)) {
        Image(painterResource(state.icon), null)
        Text(stringResource(state.title))
        Text(state.description)
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.ok_button)) }
    }
}
fun OverlayDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { OverlayDialog(navController) }
