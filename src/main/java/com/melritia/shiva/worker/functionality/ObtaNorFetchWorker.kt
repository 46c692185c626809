/*
 * Background WorkManager job that requests video stories through the API client and writes the
 * response's data list into the feed DAO, then calls send on the primary-setting DataStore. The
 * request and save both run inside FlowUtils.runWithContext with a weak context reference. Any
 * Exception thrown there is printed, logged as an analytics event and turns the run into a
 * failure.
 */
package com.melritia.shiva.worker.functionality

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melritia.shiva.util.ModelFirebase
import app.shiva.core.AnalyticsLogger
import app.data.FeedDao
import java.lang.ref.WeakReference
import api.model.GetVideoStoriesResponse
import app.provider.FlowUtils
import androidx.datastore.core.DataStore
import app.storage.DataStores
import app.sync.ShivaApiClient
import com.melritia.shiva.model.datastore.PrimarySetting

class ObtaNorFetchWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val logger : AnalyticsLogger,
    private val shivaApi : ShivaApiClient,
    val obtaNorDao : FeedDao
) : CoroutineWorker(appContext, workerParams) {

    private val reporter : DataStore<PrimarySetting> = DataStores.getPrimarySetting(appContext)
    /**
     * Held weakly so the worker does not keep the application context reachable on its own; it is
     * handed to runWithContext.
     */
    private val contextRef = WeakReference(appContext)

    private suspend fun saveVideoStories(data : GetVideoStoriesResponse){
        obtaNorDao.updateVideoStories(
            videoStories = data.data
        )
        // Runs only after updateVideoStories has returned, so it follows a completed save; the
        // lambda returns its input unchanged.
        reporter.send { it }
    }

    override suspend fun doWork(): Result {
        return try {
            FlowUtils.runWithContext(
                contextRef = contextRef,
                callback = { saveVideoStories(shivaApi.getApi().getVideoStories()) }
            )
            // Success is reported only if runWithContext returns without throwing.
            Result.success()
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            logger.logEvent("fetch_video_story_exception", listOf(ModelFirebase("source", "myket")))
            // WorkManager marks this run as failed and does not reschedule it with backoff.
            Result.failure()
        }
    }

}
