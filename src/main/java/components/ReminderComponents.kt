package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import com.melritia.shiva.R
import app.course.Reminder

/**
 * Missing from the tree, written from N3.l_2 kind 6 (the reminders screen), lowered: the empty list's message, and
 * the list: each reminder's time, its switch (onStatus), a delete button (onDelete); a click on the row edits it.
 */
object ReminderComponents {
    @JvmStatic fun EmptyReminders(changed: Int, composer: Composer) = lowered(composer, changed and 1) {
        Text(stringResource(R.string.reminders_empty))
    }

    @JvmStatic fun ReminderList(
        reminders: List<*>, onEdit: (Any?) -> Any?, onDelete: (Any?) -> Unit, onStatus: (Any?, Any?) -> Unit,
        composer: Composer, changed: Int
    ) = lowered(composer, changed and 1) {
        LazyColumn {
            items(reminders.map { it as Reminder }) { reminder ->
                Row(Modifier.clickable { onEdit(reminder) }) {
                    Text("%02d:%02d".format(reminder.hour, reminder.minute), Modifier.weight(1f))
                    Switch(reminder.enable, { onStatus(reminder, it) })
                    IconButton({ onDelete(reminder) }) { Icon(Icons.Filled.Delete, null) }
                }
            }
        }
    }
}
