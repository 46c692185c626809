package app.preferences

import androidx.lifecycle.ViewModel
import app.settings.Settings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from purchase2.SuspendTask kind 17 (another version): settings applied through its repository. */
class SettingsViewModel(val repository: SettingsRepository = SettingsRepository()) : ViewModel()

class SettingsRepository {
    val settings = MutableStateFlow<Settings?>(null)

    /** Frame form (continuation last): the given settings become the current ones. */
    fun applySettings(settings: Settings, continuation: Continuation<*>): Any? {
        this.settings.value = settings
        return Unit
    }
}
