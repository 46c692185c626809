package app.reminder2

import androidx.lifecycle.ViewModel
import app.data.HistoryDao
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import reminder.TaggedHolder

/**
 * Missing from the tree, written from its callers: the reminder list's view model (ServiceFactory case 64) with
 * the reminder DAO and the alarm scheduler, and the jobs DeleteReminderJob, StatusChangeJob and the
 * PropertyAccessor kinds 25/26 keep in its properties.
 */
class SignupCoordinator(
    val notification: TaggedHolder,
    val reminderDao: HistoryDao,
) : ViewModel() {
    var deleteReminderJob: Job? = null
    var changeStatusJob: Job? = null
    var signupJob: Job? = null
    var verifyJob: Job? = null

    /** The stored reminders (Room query RoomQueryLambda 16), again on each change of the Reminder table. */
    @Suppress("UNCHECKED_CAST")
    val reminders = database.RoomFlows.createFlow(reminderDao.database, false, arrayOf("Reminder"), app.data.RoomQueryLambda(16))
        as kotlinx.coroutines.flow.Flow<List<app.course.Reminder>>

    /** The list's delete and switch (N3.l_2 kind 6 binds them by name): the jobs, which also cancel or schedule the alarm. */
    fun delete(reminder: app.course.Reminder): Job =
        viewModelScope.launch { DeleteReminderJob(this@SignupCoordinator, reminder, 1)(this) }

    fun changeStatus(reminder: app.course.Reminder, enabled: Boolean): Job =
        viewModelScope.launch { StatusChangeJob(this@SignupCoordinator, reminder, enabled, 1)(this) }

    /** The payment method chosen (ui.actions.CallbackHolder kind 4, through app.signup.PaymentJob). */
    val paymentMethod = kotlinx.coroutines.flow.MutableStateFlow<app.payment.PaymentMethod?>(null)
}
