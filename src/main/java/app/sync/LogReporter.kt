/*
 * Stores a log record for a section and then schedules a LogWorker to run ten seconds later under
 * the default constraints. The record is written first, so it is kept even when the context is
 * gone and nothing is enqueued. The unique name with REPLACE means that repeated reports within
 * the delay restart the timer and end in one worker run.
 */
package app.sync

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.data.LogDao
import app.course.LogReport
import app.shiva.chat.AppHelpers.defaultWorkConstraints
import app.logging.LogSection
import com.melritia.shiva.worker.functionality.LogWorker
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class LogReporter(private val store: LogDao, context: Context) {

    private val contextRef: WeakReference<Context> = WeakReference(context)

    suspend fun reportLogs(section: LogSection) {
        store.log(LogReport(section = section))
        contextRef.get()?.let { context ->
            val request = OneTimeWorkRequestBuilder<LogWorker>().run {
                setConstraints(defaultWorkConstraints())
                setInitialDelay(10, TimeUnit.SECONDS)
                build()
            }

            WorkManager.getInstance(context).enqueueUniqueWork(
                "LOG_REPORT",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }
}
