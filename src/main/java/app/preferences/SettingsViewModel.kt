// SettingsViewModel as app.purchase2.SuspendTask kind 16 uses it (only its members): the repository applies settings.
package app.preferences

import app.settings.Settings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import sc.startFrame

class SettingsViewModel(val repository: Repository = Repository()) {
    class Repository {
        /** The settings last applied (none yet: null). */
        val settings = MutableStateFlow<Settings?>(null)

        fun applySettings(settings: Settings, continuation: Continuation<*>): Any? = startFrame(continuation) {
            this.settings.value = settings
        }
    }
}
