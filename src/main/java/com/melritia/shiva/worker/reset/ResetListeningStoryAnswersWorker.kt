/*
 * Background job that clears the stored story answers for one remote id taken from the work input.
 * Missing input or a thrown exception ends in failure, never retry.
 */
package com.melritia.shiva.worker.reset

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import ui.StoryAnswerRepository

class ResetListeningStoryAnswersWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val storyAnswerRepository: StoryAnswerRepository
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val remoteId = inputData.getString(REMOTE_ID) ?: return Result.failure()

        // Any exception from the repository is caught here and mapped to failure.
        runCatching {
            storyAnswerRepository.resetStoryAnswers(remoteId)
        }.fold(
            onSuccess = { return Result.success() },
            onFailure = { return Result.failure() },
        )

    }

    companion object {
        /**
         * The input key that must hold the remote id.
         */
        const val REMOTE_ID = "remote_id"
    }
}
