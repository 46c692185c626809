package com.melritia.shiva.worker.sync.progress

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import progress.ProgressAlreadySynced
import progress.ProgressRejected
import progress.ProgressRemote
import progress.ProgressUploadError
import progress.ProgressUploaded
import runner.ProgressRunner
import java.lang.ref.WeakReference

/**
 * Uploads local progress.
 *
 * Uploaded and already-synced outcomes complete the job; rejections and errors fail it.
 */
class SyncPutProgressWorker(
    context: Context,
    parameters: WorkerParameters,
    val progressRemote: ProgressRemote,
) : CoroutineWorker(context, parameters) {
    init {
        // Touches ProgressRunner so it is initialized along with the worker.
        ProgressRunner.instance
    }

    /**
     * Held weakly, so shouldRetry can receive null after the context is collected.
     */
    val contextRef = WeakReference(context)

    override suspend fun doWork(): Result {
        // Checked first, so a retry decision skips the upload entirely.
        if (ProgressRunner.shouldRetry(contextRef.get())) return Result.retry()

        // This when has no else branch, so a new outcome type will not compile until it is mapped
        // here.
        return when (progressRemote.upload()) {
            ProgressUploaded,
            ProgressAlreadySynced,
            -> Result.success()

            ProgressRejected -> Result.failure()
            is ProgressUploadError -> Result.failure()
        }
    }
}
