// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): simple_dialog/{DIALOG_TITLE}/{DIALOG_DESC}/{DIALOG_ICON} (kind 6):
// the first commit's app.dialog.ui.SimpleDialogContent (kind 0) over the view model's state (the route's icon, title and text).
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.dialog.ui.SimpleDialogContent
import app.dialog.ui.SimpleDialogViewModel
import app.screen.lowered

/** simple_dialog: SimpleDialogContent kind 0, drawn once icon, title and text are all set; a tap or OK goes back. */
@Composable fun OverlayDialog(navController: NavController) {
    val state = hiltViewModel<SimpleDialogViewModel>().uiStateFlowReadOnly.collectAsState()
    SimpleDialogContent(0, navController, state).invoke(currentComposer, 0)
}
fun OverlayDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { OverlayDialog(navController) }
