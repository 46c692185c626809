// Written from its caller, MultiCaseCoroutine case 18 (the games' backup fetch is queued while the games are not
// synced yet): the view model's preferences and their games-synced flag.
package app.settings

import kotlinx.coroutines.flow.Flow

interface SettingsViewModel {
    val preferences: Preferences

    interface Preferences {
        val gamesSynced: Flow<Boolean?>
    }
}
