/*
 * Sends a reaction to a campaign from WorkManager input data. campaign_id is read as an Int, and
 * reaction is a string matched against each ReactionType entry's value.
 */
package com.melritia.shiva.worker.campaign

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import pl.ReactionSender
import pl.ReactionResult
import pl.ReactionType

internal class SendCampaignReactionWorker(
    appContext: Context,
    params: WorkerParameters,
    private val reactionSender: ReactionSender,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // -1 is the default when the key is absent, so it marks a missing id. A stored id of -1 is
        // treated the same way.
        val campaignId = inputData.getInt("campaign_id", -1)
        val reactionValue = inputData.getString("reaction") ?: return Result.failure()

        // A reaction string that matches no entry's value fails the job just as a missing one
        // does.
        val reactionType = ReactionType.entries.find { it.value == reactionValue }
            ?: return Result.failure()

        if (campaignId == -1) {
            return Result.failure()
        }

        // Only Sent completes the job, while Rejected and Retry both reschedule it.
        return when (reactionSender.send(campaignId, reactionType)) {
            ReactionResult.Sent -> Result.success()
            ReactionResult.Rejected -> Result.retry()
            is ReactionResult.Retry -> Result.retry()
        }
    }
}
