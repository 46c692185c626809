/*
 * A WorkManager factory that declines every worker class by returning null, ignoring context and
 * parameters.
 */
package app.ui.composables

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.WorkerFactory

object NoOpWorkerFactory : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ) = null
}
