/*
 * Background job that sets one education quiz's listening progress to IN_PROGRESS, using the
 * remote id passed in the work input. Any thrown exception becomes a failure, so WorkManager never
 * retries this job.
 */
package com.melritia.shiva.worker.reset

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import hh.ProgressState
import ui.EducationQuizRepository

class ResetEducationQuizProgressWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val educationQuizRepository: EducationQuizRepository
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // Without an id there is nothing to update, so the work fails at once.
        val remoteId = inputData.getString(REMOTE_ID) ?: return Result.failure()

        runCatching {
            educationQuizRepository.setEducationQuizListeningProgressState(
                remoteId = remoteId,
                progressState = ProgressState.IN_PROGRESS
            )
        }.fold(
            onSuccess = { return Result.success() },
            onFailure = { return Result.failure() },
        )

    }

    companion object {
        /**
         * The input key the enqueuer must set to the remote id string.
         */
        const val REMOTE_ID = "remote_id"
    }
}
