package speech

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import panel.HiddenPanelState
import panel.PanelState

/**
 * Missing from the tree, written from its three callers (app.chat2.ChatScreen, ChatScreenContent2, ChatBoxContent)
 * and the lambdas they hand it (backactions.PanelBackAction, panelview.PanelContent): the chat screen's speech
 * settings panel. ChatScreen resolves it as a view model of its own; [panelState] is the panel shown (closed at first).
 */
class SpeechSettings : ViewModel() {
    private val _panelState = MutableStateFlow<PanelState>(HiddenPanelState)
    val panelState: StateFlow<PanelState> = _panelState.asStateFlow()

    fun showPanel(state: PanelState) {
        _panelState.value = state
    }

    fun hidePanel() {
        _panelState.value = HiddenPanelState
    }
}
