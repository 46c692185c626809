package app.settings.ui

import androidx.lifecycle.ViewModel
import app.speech.model.SpeechEngine
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from ShivaSuspendLambda (its last kind: the system setting takes the engine chosen
 * here): the settings screen's chosen speech engine.
 */
class SettingsViewModel : ViewModel() {
    val speechEngine = MutableStateFlow(SpeechEngine.DEFAULT)
}
