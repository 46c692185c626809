// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): purchase_result/{purchaseStatus} (kind 1),
// download_manager (10), arman_grammar_issue (14).
package app.store

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download.ThemedColumnContent
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.admstatus.AdmStatusViewModel
import app.chat2.SpeechViewModel
import app.screen.RouteScreen
import app.jaldatec.ScreenContentLambda
import androidx.compose.runtime.currentComposer
import app.screen.lowered
import com.melritia.shiva.R
import androidx.compose.ui.res.stringResource

/** purchase_result: a purchase made shows the first commit's thank-you (ThemedColumnContent) and goes on to the dashboard; one
 *  not made says so and goes back to purchase. */
@Composable fun ItemDetails(navController: NavController, successful: Boolean) = Surface {
    Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (successful) ThemedColumnContent() else Text(stringResource(R.string.route_purchase_unsuccessful))
        TextButton(onClick = {
            if (!successful) navController.popBackStack()
            else if (!navController.popBackStack("user_dashboard", false)) navController.navigate("user_dashboard")
        }) { Text(stringResource(if (successful) R.string.route_purchase_successful else R.string.ui_action_back)) }
    }
}
fun ItemDetails(navController: NavHostController, successful: Boolean, composer: Composer, changed: Int) =
    lowered(composer, changed) { ItemDetails(navController, successful) }
/** download_manager: the first commit's "Downloads" top bar (ScreenContentLambda's last kind: title, back), each queued download
 *  (its title, then its percent, sizes and state, as SuspendTask kind 8 lists them; cancel drops it) and the manager's message (SF 22). */
@Composable fun ModalDialog(navController: NavController) {
    val viewModel: AdmStatusViewModel = hiltViewModel()
    val downloads = viewModel.downloads.collectAsState().value
    val titles = viewModel.titles.collectAsState().value
    val message = viewModel.message.collectAsState().value
    Column {
        ScreenContentLambda(navController, 29).invoke(currentComposer, 0)
        for (item in downloads) {
            val state = item.downloadState
            Text(titles[item.taskId] ?: item.courseItemType.name)
            Text(stringResource(R.string.download_progress, state.downloadPercent, state.downloadedSize, state.totalDownloadSize, state.downloadStatus.name))
            TextButton(onClick = { viewModel.cancel(item.taskId) }) { Text(stringResource(R.string.download_cancel)) }
        }
        message?.error?.let { Text(it.name) }
    }
}
fun ModalDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { ModalDialog(navController) }
/**
 * arman_grammar_issue (DictationActionLambda 1: a chat message's grammar issue tapped): the message and its issue, as
 * the chat's SpeechViewModel (SF 0, the arman_chat entry under the dialog) holds the selected id.
 */
@Composable fun BannerDialog(navController: NavController) {
    val owner = navController.previousBackStackEntry
    val speech: SpeechViewModel = if (owner != null) hiltViewModel(owner) else hiltViewModel()
    val selected = speech.chatRepository.grammarState.selectedIssueId.collectAsState().value
    val message = speech.contentFlow.collectAsState().value.firstOrNull { it.id == selected }
    RouteScreen(R.string.route_arman_grammar_issue, navController, message?.user, message?.grammar_issues)
}
fun BannerDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { BannerDialog(navController) }
