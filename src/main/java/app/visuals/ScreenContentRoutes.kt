// The video_story_post_comment dialog's content in the lowered shape popups.DialogContent calls (kind 12).
package app.visuals

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.comments.ui.CommentsViewModel
import app.screen.RouteScreen
import app.screen.lowered
import com.melritia.shiva.R
import kotlinx.coroutines.launch

/**
 * video_story_post_comment (NavigationActions 25, the comment sheet's write action): a comment to write. Send posts it
 * on the video story whose comments are open (the graph's single app.sync2.ObtaNorViewModel, which video_story's
 * CommentsViewModel pages), which refreshes them, then closes the dialog.
 */
fun PopupDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) {
    val comments = hiltViewModel<CommentsViewModel>().obtaNorViewModel
    val scope = rememberCoroutineScope()
    var text by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    Column {
        RouteScreen(R.string.route_video_story, navController)
        OutlinedTextField(text, { text = it })
        error?.let { Text(it) }
        TextButton(onClick = {
            error = null
            scope.launch {
                runCatching { comments.postComment(text) }
                    .onSuccess { navController.popBackStack() }
                    .onFailure { error = it.message ?: it.toString() }
            }
        }, enabled = text.isNotBlank()) { Text(stringResource(R.string.chat_send)) }
    }
}
