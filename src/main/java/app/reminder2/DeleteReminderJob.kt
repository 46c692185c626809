/*
 * Deletes a reminder in two stages chosen by caseIndex. Any nonzero case passes a case-0 copy of
 * this job to JobRunner.runSingle with the view model's deleteReminderJob property. Case 0 removes
 * the row through reminderDao and then cancels its notification.
 */
package app.reminder2

import app.course.Reminder
import app.jobs.JobRunner
import kotlinx.coroutines.CoroutineScope

class DeleteReminderJob(
    val viewModel: SignupCoordinator,
    val reminder: Reminder,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when(caseIndex) {
            0 -> {
                viewModel.reminderDao.delete(reminder.id)

                // Both calls use reminder.id, so the stored row and its notification are matched
                // by the same key.
                viewModel.notification.cancel(reminder.id)
            }
            else -> {
                // Runs the deletion through the view model's deleteReminderJob property
                JobRunner.runSingle(
                    DeleteReminderJob(viewModel, reminder, 0),
                    viewModel::deleteReminderJob
                )
            }
        }

    }
}
