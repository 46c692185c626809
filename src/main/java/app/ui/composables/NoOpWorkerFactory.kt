package app.ui.composables

import android.content.Context
import androidx.work.WorkerParameters

object NoOpWorkerFactory : n5.a() {
    /**
     * Always returns null, whatever the context, class name or parameters.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ) = null
}
