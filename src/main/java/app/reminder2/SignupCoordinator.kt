package app.reminder2

import androidx.lifecycle.ViewModel
import app.data.HistoryDao
import kotlinx.coroutines.Job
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

    /** The payment method chosen (ui.actions.CallbackHolder kind 4, through app.signup.PaymentJob). */
    val paymentMethod = kotlinx.coroutines.flow.MutableStateFlow<app.payment.PaymentMethod?>(null)
}
