// Missing from the tree (another build's reminders view model), written from MultiCaseCoroutine kind 23: it follows
// the settings store.
package app.reminders

import app.storage.Settings

interface ReminderViewModel {
    suspend fun onSettings(settings: Settings)
}
