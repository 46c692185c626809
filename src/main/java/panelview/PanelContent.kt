/*
 * Draws the speech settings panel in the chat scaffold's bottom sheet while the panel state is not
 * HiddenPanelState. It shows a title, the current speech engine's name when there is one, and a
 * Close button. Close hides the panel through the shared SpeechSettings and then collapses the
 * sheet on the given coroutine scope.
 */
package panelview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.chat2.SpeechViewModel
import app.chat2.speechEngine
import com.melritia.shiva.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import panel.HiddenPanelState
import speech.SpeechSettings

/**
 * Missing from the tree, written from its caller (app.chat2.ChatBoxContent: the chat scaffold's bottom sheet): the
 * speech settings panel while [panelState] is not hidden. It names the speech engine in use; Close hides the panel and
 * collapses the sheet.
 */
class PanelContent(
    private val panelState: State<*>,
    private val settings: SpeechSettings,
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState,
    private val viewModel: SpeechViewModel,
    @Suppress("unused") private val navController: NavController,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body is a composable lambda called through its (Composer, Int) form with changed 0,
        // so the incoming flags are not passed on.
        val content: @Composable () -> Unit = {
            if (panelState.value !is HiddenPanelState) {
                // A null engine leaves the name line out.
                val engine = viewModel.speechEngine.collectAsState().value
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.chat_speech_settings))
                    if (engine != null) Text(engine.name)
                    TextButton({
                        settings.hidePanel()
                        // collapse suspends while the sheet animates, so it is launched on the
                        // scope rather than run in the click handler.
                        coroutineScope.launch { scaffoldState.bottomSheetState.collapse() }
                    }) { Text(stringResource(R.string.component_close)) }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
