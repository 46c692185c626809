// Written from its one caller, app.ui.compose.LambdaDispatcher (kinds 8/9): a state built from the reminder DAO,
// the restored values and the reminder settings; its store saves a value.
package reminder

import app.data.ReminderDao
import app.data.ReminderSettings

class ReminderState(@JvmField val dao: ReminderDao, @JvmField val restored: Map<String, Any?>, @JvmField val settings: ReminderSettings) {
    val store: ReminderSettings get() = settings
}
