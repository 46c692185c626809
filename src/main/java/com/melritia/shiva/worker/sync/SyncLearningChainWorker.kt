/*
 * Syncs the learning chain with the server as a WorkManager coroutine job. It reads the current
 * chain list from the ChainRepository, sends it through the ShivaApiClient, and on a true status
 * marks the returned ids as synced. If achieved_chain_repair is set, it stores a
 * CHAIN_REPAIR_ACHIEVED message. If repair_chains is present and the context is still reachable,
 * it hands the response to saveCourseItem. A null list, a false status or any exception gives
 * failure.
 */
package com.melritia.shiva.worker.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.chain.ChainRepository
import app.chain.MarkSyncedTask
import app.course.Message
import app.course.MessageType
import app.shiva.core.saveCourseItem
import app.settings.update.DispatchFunction
import app.sync.ShivaApiClient
import app.sync2.NotificationPermissionState
import api.model.SyncChainResponse
import kotlinx.coroutines.flow.firstOrNull
import java.lang.ref.WeakReference

class SyncLearningChainWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient,
    private val calendarManager: ChainRepository,
    private val messageManager: NotificationPermissionState
) : CoroutineWorker(appContext, workerParams) {

    private val contextRef: WeakReference<Context>

    init {
        contextRef = WeakReference(appContext)
    }

    override suspend fun doWork(): Result {
        val result: Result = syncLearningChain()
        return result
    }

    suspend fun syncLearningChain(): Result {
        // Takes only the first emission, or null if the flow ends empty, so the worker does not
        // keep collecting.
        val list = calendarManager.learningChainList.firstOrNull()
        if (list == null) {
            return Result.failure()
        }
        try {
            val response = shivaApi.getApi().syncChains(list)
            if (response.status) {
                val list1 = response.data.ids
                // The server returns Int ids, which are widened to Long for the repository.
                MarkSyncedTask(calendarManager, list1.map(Int::toLong), 1).markAsSynced()
                val syncChain: SyncChainResponse.Data =
                    response.data

                if (syncChain.achieved_chain_repair) {
                    val message = Message(
                        description = "با توجه به اینکه زنجیره فعلی شما، به حد نصاب رسید یک نجات دهنده زنجیره جایزه به حساب اضافه شد",
                        title = "دریافت نجات دهنده زنجیره جایزه",
                        type = MessageType.CHAIN_REPAIR_ACHIEVED
                    )
                    messageManager.repository.addMessage(message)
                }

                val list3 = syncChain.repair_chains
                val context = this.contextRef.get()
                // A missing repair_chains and a cleared context both still report success, only
                // skipping saveCourseItem.
                if (list3 == null || context == null) {
                    return Result.success()
                }
                saveCourseItem(context, DispatchFunction(response, 0))
                return Result.success()
            } else {
                return Result.failure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }
    }
}
