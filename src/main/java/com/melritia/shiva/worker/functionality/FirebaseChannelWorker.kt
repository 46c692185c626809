/*
 * Subscribes the device to two fixed messaging topics, then to exactly one channel topic chosen
 * from the stored user info. The channel depends on subscriptions_sum and remaining_subscribe, and
 * every other channel topic is unsubscribed.
 */
package com.melritia.shiva.worker.functionality

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import channel.ChannelSubscription
import common.CommonUtils
import kotlinx.coroutines.flow.firstOrNull
import app.storage.DataStores

class FirebaseChannelWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    val dataStore = DataStores.getUserInfo(appContext)

    override suspend fun doWork(): Result {
        CommonUtils.getFirebaseMessagingInstance().subscribeToTopic("GENERAL_CHANNEL")
        CommonUtils.getFirebaseMessagingInstance().subscribeToTopic("myket")
        // The fixed topics are already subscribed even when no user info is stored and the work
        // fails here.
        val userInfo = dataStore.data.firstOrNull() ?: return Result.failure()
        // A zero sum selects NOT_PURCHASED even if remaining_subscribe is also zero. For example,
        // a sum of 3 with 0 remaining selects FINISHED.
        if (userInfo.subscriptions_sum == 0) {
            updateChannelSubscription(ChannelSubscription.NOT_PURCHASED)
        } else if (userInfo.remaining_subscribe == 0) {
            updateChannelSubscription(ChannelSubscription.FINISHED)
        } else {
            updateChannelSubscription(ChannelSubscription.HAVE)
        }

        // Success is returned without waiting for the subscribe calls to finish.
        return Result.success()
    }


    companion object {
        // Subscribes to the given channel's topic and leaves all other channel topics
        private fun updateChannelSubscription(channel: ChannelSubscription) {
            CommonUtils.getFirebaseMessagingInstance().subscribeToTopic(channel.topic)
            ChannelSubscription.entries.filter { it != channel }.forEach {
                CommonUtils.getFirebaseMessagingInstance().unsubscribeFromTopic(it.topic)
            }
        }
    }
}
