/*
 * Background job that resets challenge progress for one remote id within one section type. Both
 * values come from the work input. The job fails on any missing value, bad value or repository
 * exception.
 */
package com.melritia.shiva.worker.reset

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import hh.SectionType
import ui.SectionChallengeRepository

class ResetSectionChallengeProgressWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val sectionChallengeRepository: SectionChallengeRepository
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val remoteId = inputData.getString(REMOTE_ID) ?: return Result.failure()
        // Checks the section name before the repository is touched. If the name is absent the
        // elvis returns failure. If valueOf throws on a name that is not a SectionType constant,
        // the job also fails.
        val sectionType = inputData.getString(SECTION_TYPE)?.let {
            runCatching { SectionType.valueOf(it) }
                .getOrElse { return Result.failure() }
        } ?: return Result.failure()
        // Unlike the other reset workers, the fold result is returned as a value here.
        return runCatching {
            sectionChallengeRepository.resetProgress(remoteId, sectionType)
        }.fold(
            onSuccess = { Result.success() },
            onFailure = { Result.failure() },
        )
    }

    companion object {
        const val REMOTE_ID = "remote_id"
        /**
         * Note that this key is "section", not "section_type".
         */
        const val SECTION_TYPE = "section"
    }
}
