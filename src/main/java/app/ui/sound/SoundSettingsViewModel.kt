// Missing from the tree (another build's sound settings view model), written from DeferredActionRunner kind 8: its
// change is saved in its scope (ViewModelLaunchLambda kind 12), then the sound callback runs.
package app.ui.sound

import androidx.lifecycle.ViewModel

abstract class SoundSettingsViewModel : ViewModel() {
    abstract suspend fun save()
}
