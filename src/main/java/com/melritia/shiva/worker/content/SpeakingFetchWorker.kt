/*
 * Fetches speaking contents from the API in a WorkManager job, passes them to the speaking
 * manager, saves the response's update code in the primary settings store and prefetches the
 * covers. doWork runs all of this through FlowUtils.runWithContext.
 */
package com.melritia.shiva.worker.content

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.ShivaApiClient
import com.melritia.shiva.util.ModelFirebase
import app.shiva.core.AnalyticsLogger
import app.provider.FlowUtils
import com.melritia.shiva.worker.update
import image.prefetchImagesWithoutCropping
import app.sync2.SpeakingViewModel
import app.content.response.SpeakingsResponse
import app.storage.DataStores
import java.lang.ref.WeakReference

class SpeakingFetchWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient,
    private val speakingManager: SpeakingViewModel,
    private val logger: AnalyticsLogger,
) : CoroutineWorker(appContext, workerParams) {


    /**
     * Held weakly so the worker does not keep the context alive; the cover prefetch checks it
     * before use.
     */
    private val contextRef = WeakReference(appContext)
    val dataStore = DataStores.getPrimarySetting(appContext)

    override suspend fun doWork(): Result {
        return try {
            FlowUtils.runWithContext(contextRef) {
                cacheCovers(shivaApi.getApi().getSpeakings())
            }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the fetch or the caching is logged as an analytics event and ends
            // the work as failed, so WorkManager does not retry it.
            logger.logEvent("fetch_speaking_exception", listOf(ModelFirebase("source", "myket")))
            return Result.failure()
        }
    }


    suspend fun cacheCovers(speakingsResponse: SpeakingsResponse) {
        speakingManager.refreshUpdates(speakingsResponse.data.contents)
        // Runs only after refreshUpdates returns, so a refresh that throws leaves the old update
        // code stored.
        dataStore.update {
            copy(speakingUpdateCode = speakingsResponse.data.update_code)
        }
        // Skipped without error when the weakly held context has been collected.
        contextRef.get()?.prefetchImagesWithoutCropping(list = speakingsResponse.data.contents.map { it.cover })
    }
}
