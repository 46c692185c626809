package com.melritia.shiva.worker.content

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.content.response.DictationsResponse
import app.sync2.DictationViewModel
import app.images.enqueueImagePrefetch
import app.shiva.core.AnalyticsLogger
import app.storage.getPrimarySetting
import app.sync.ShivaApiClient
import app.util.runWithContext
import app.worker.fetch.SetUpdateCode
import com.melritia.shiva.util.ModelFirebase
import java.lang.ref.WeakReference

/**
 * Background worker that fetches available dictations from the backend.
 */
class DictationFetchWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient,
    private val dictationManager: DictationViewModel,
    private val logger: AnalyticsLogger
) : CoroutineWorker(appContext, workerParams) {

    /** Weak reference to application context for async operations. */
    private val contextRef = WeakReference(appContext)

    /** Settings store of the app context. */
    private val ioScope = appContext.getPrimarySetting()

    /**
     * Fetches available dictations from the backend API.
     */
    override suspend fun doWork(): Result = try {
        // The fetch runs through the helper on the weakly held context.
        contextRef.runWithContext(block = {
            prefetchCovers(shivaApi.getApi().getDictations())
        })
        Result.success()
    } catch (e: Exception) {
        e.printStackTrace()
        // Logs an analytics event with a fixed source parameter before failing; WorkManager does
        // not retry a failed run.
        logger.logEvent("fetch_dictation_exception", listOf(ModelFirebase("source", "myket")))
        Result.failure()
    }

    /**
     * Passes the fetched dictations to the dictation manager, records the update
     * and prefetches their cover images.
     */
    suspend fun prefetchCovers(dictations: DictationsResponse) {
        val dataList = dictations.data.contents
        dictationManager.updateDictations(dataList)
        // Recorded only after the manager call returns, so a throw there leaves the update code
        // unchanged.
        ioScope.execute(SetUpdateCode(dictations))
        // If the context has been collected, the cover prefetch is skipped without an error and
        // the dictations stay saved.
        contextRef.get()?.let { context ->
            enqueueImagePrefetch(context, dataList.map { it.cover })
        }
    }
}
