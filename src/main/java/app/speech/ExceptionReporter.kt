package app.speech

import app.jobs.runSingleJob

/**
 * Sends [event] to the view model's event logger. With [source] 0 it logs directly; otherwise the
 * logging runs through [runSingleJob], tracked in [SpeechViewModel.logExceptionJob].
 */
internal suspend fun reportException(
    source: Int,
    receiver: SpeechViewModel,
    event: Exception
) {
    // A nonzero source reruns this with 0 inside runSingleJob, so the actual logging happens one
    // call down.
    when (source) {
        0 -> receiver.logger.logException(event)
        else -> runSingleJob(receiver::logExceptionJob) {
            reportException(0, receiver, event)
        }
    }
}
