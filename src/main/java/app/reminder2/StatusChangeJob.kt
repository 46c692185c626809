/*
 * Saves a reminder's enabled flag and keeps its notification in step, in two stages chosen by
 * caseIndex. Any nonzero case passes a case-0 copy to JobRunner.runSingle with the view model's
 * changeStatusJob property. Case 0 writes the flag through reminderDao, then schedules or cancels
 * the notification.
 */
package app.reminder2

import app.course.Reminder
import app.jobs.JobRunner
import kotlinx.coroutines.CoroutineScope

class StatusChangeJob(
    val viewModel: SignupCoordinator,
    val reminder: Reminder,
    val enabled: Boolean,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * CallbackAdapter builds this job with caseIndex 1, so the runSingle path runs first and the
     * direct write runs inside it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when(caseIndex){
            0 -> {
                // The flag is stored before the notification changes, so a failure here leaves the
                // notification as it was.
                viewModel.reminderDao.update(reminder.id, enabled)

                // Update the scheduled notification based on the enablement status
                if (enabled) {
                    viewModel.notification.schedule(reminder)
                } else {
                    viewModel.notification.cancel(reminder.id)
                }
            }
            else -> {
                // Runs the status update through the view model's changeStatusJob property
                JobRunner.runSingle(
                    StatusChangeJob(viewModel, reminder, enabled, 0),
                    viewModel::changeStatusJob
                )
            }
        }

    }
}
