package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import app.storage.UpdateApp2
import app.storage.dataStore
import app.storage.systemSetting
import kotlinx.coroutines.flow.first

/** The user's notification settings (system_setting.json) under the name CourseReminderWorker reads. */
val Context.appSettings: DataStore<UpdateApp2> get() = systemSetting

/** The reminder toggle of the settings (its `reminderNotification`). */
val UpdateApp2.receiveReminderNotification: Boolean get() = reminderNotification

/** When a course reminder was last shown. */
data class ReminderState(val lastReminderShownAt: Long = 0L)

/** The course reminder's state, kept in the settings preferences. */
class ReminderStateStore(private val context: Context) {
    suspend fun update(transform: (ReminderState) -> ReminderState) {
        val current = ReminderState(context.dataStore.data.first()[LAST_SHOWN] ?: 0L)
        val next = transform(current)
        context.dataStore.edit { it[LAST_SHOWN] = next.lastReminderShownAt }
    }

    private companion object {
        val LAST_SHOWN = longPreferencesKey("reminder_last_shown_at")
    }
}

val Context.reminderStateStore: ReminderStateStore get() = ReminderStateStore(this)
