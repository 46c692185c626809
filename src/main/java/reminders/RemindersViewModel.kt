package reminders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritia.shiva.database.model.Reminder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Missing from the tree, written from N3.l_2 kind 6 (the reminder list: delete and changeStatus by reference): the
 * reminders shown, deleted and switched on or off.
 */
class RemindersViewModel : ViewModel() {
    val reminders = MutableStateFlow<List<Reminder>>(emptyList())

    fun delete(reminder: Reminder): Job = viewModelScope.launch { reminders.update { it - reminder } }

    fun changeStatus(reminder: Reminder, enabled: Boolean): Job = viewModelScope.launch {
        reminders.update { list -> list.map { if (it == reminder) it.copy(enable = enabled) else it } }
    }
}
