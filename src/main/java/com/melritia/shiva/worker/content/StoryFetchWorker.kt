/*
 * Pulls the story list from the API inside a WorkManager job. The list goes to the story
 * repository for download, the response's update code is recorded in the primary settings store,
 * and each cover image is prefetched. All of it runs inside FlowUtils.runWithContext.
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
import app.sync2.StoryRepository
import app.content.response.StoriesResponse
import app.storage.DataStores
import java.lang.ref.WeakReference

class StoryFetchWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient,
    private val storyManager: StoryRepository,
    private val logger: AnalyticsLogger
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Weak so the worker does not pin the context; the image prefetch below checks it before use.
     */
    private val contextRef = WeakReference(appContext)
    val dataStore = DataStores.getPrimarySetting(appContext)

    override suspend fun doWork(): Result {
        return try {
            FlowUtils.runWithContext(contextRef) { cacheCovers(shivaApi.getApi().getStories()) }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure in fetching, downloading or saving is reported under its own event name
            // and ends the run as failed.
            logger.logEvent(
                "fetch_story_exception",
                listOf(
                    ModelFirebase("source", "myket")
                )
            )
            return Result.failure()
        }
    }


    suspend fun cacheCovers(storyResponse: StoriesResponse) {
        storyManager.downloadUpdatedStories(storyResponse.data.contents)
        // Saved only after downloadUpdatedStories returns, so a failed download leaves the
        // previous update code in place.
        dataStore.update {
            copy(storyUpdateCode = storyResponse.data.update_code)
        }
        contextRef.get()?.prefetchImagesWithoutCropping(list = storyResponse.data.contents.map { it.cover })
    }
}
