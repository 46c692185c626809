package app.adm

import android.content.Context
import app.core.getDensityForSetting
import app.core.getDownloadUrl
import app.model.CourseItemType
import app.util.runReplacingJob
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdmDownloadManager @Inject constructor(
    @ApplicationContext context: Context,
    coroutineScope: CoroutineScope,
    private val admRequests: DownloadQueue,
    private val admMessage: AdmMessageHandler,
) {

    private var downloadJob: Job? = null
    /**
     * Held weakly so the manager never keeps the context alive; the URL helpers receive the
     * reference itself.
     */
    private val contextRef = WeakReference(context)

    val preferences = admRequests.readOnlyListState

    val downloadingFlow = admRequests.isIdle
    val completedFlow = admRequests.isProcessing
    val pausedFlow = admRequests.currentTask
    val errorFlow = admRequests.tasksState
    val statusFlow = admMessage.state

    init {
        // Launched on the injected scope, so construction returns before stored downloading
        // requests are cancelled.
        coroutineScope.launch { resumeDownloads() }
    }

    private suspend fun resolveDownloadUrl(
        url: String,
    ): String? {
        // The density-specific URL is resolved first and then turned into the download URL; a null
        // from that step is returned as is.
        val densityUrl = getDensityForSetting(url, contextRef)
        return getDownloadUrl(densityUrl, contextRef)
    }

    fun reset() {
        admMessage.reset()
    }

    // Cancels every stored request that is still marked as downloading.
    private suspend fun resumeDownloads() {
        admRequests.getPaused().forEach {
            if (it.status.downloading) {
                admRequests.cancel(it.id)
            }
        }
    }

    suspend fun checkDownloads() {
        admRequests.invokeQueue()
        admRequests.clearAll()
    }

    suspend fun startDownload(
        url: String,
        path: String,
        pause: CourseItemType,
        page: Int,
        center: String,
    ) {
        // The running download is tracked through the downloadJob property.
        runReplacingJob({
            DownloadHandler(this@AdmDownloadManager, url, path, pause, page, center).doWork()
        }, ::downloadJob)
    }
}
