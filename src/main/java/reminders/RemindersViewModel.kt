package reminders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.HistoryDao
import com.melritia.shiva.database.model.Reminder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Missing from the tree, written from N3.l_2 kind 6 (the reminder list: delete and changeStatus by reference), wired to
 * the reminders' DAO (app.data.HistoryDao): a reminder is deleted, or switched on or off, by its id.
 */
class RemindersViewModel(private val dao: HistoryDao) : ViewModel() {
    fun delete(reminder: Reminder): Job = viewModelScope.launch {
        dao.delete(reminder.id)
    }

    fun changeStatus(reminder: Reminder, enabled: Boolean): Job = viewModelScope.launch {
        dao.update(reminder.id, enabled)
    }
}
