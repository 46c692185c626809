/*
 * Wraps a download queue and a message handler in one injectable object and re-exposes their flows
 * under its own property names. On construction it launches a pass in the supplied coroutine scope
 * that cancels stored tasks still marked as downloading. New downloads go straight to the queue's
 * enqueue. reset clears only the message handler's error state.
 */
package app.adm

import android.content.Context
import app.model.CourseItemType
import app.util.runReplacingJob
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AdmDownloadManager @Inject constructor(
    @ApplicationContext context: Context,
    coroutineScope: CoroutineScope,
    private val admRequests: DownloadQueue,
    private val admMessage: AdmMessageHandler,
) {

    private var downloadJob: Job? = null
    /** The download job under the name PropertyAccessor kind 23 keeps. */
    var scope: Job?
        get() = downloadJob
        set(value) { downloadJob = value }
    private val contextRef = WeakReference(context)

    val preferences = admRequests.listState

    val downloadingFlow = admRequests.isIdle
    val completedFlow = admRequests.isProcessing
    val pausedFlow = admRequests.currentTask
    val errorFlow = admRequests.tasksState
    val statusFlow = admMessage.state
    val admDownloadStatusFlow = admRequests.tasksState
    val dataSource = admRequests

    init {
        // This is not awaited, so the constructor returns before the cancel pass finishes.
        coroutineScope.launch { resumeDownloads() }
    }

    fun reset() {
        admMessage.reset()
    }

    // Cancels every stored request that is still marked as downloading.
    suspend fun resumeDownloads() {
        // first() reads only the current snapshot of active tasks, so tasks that become active
        // later are not cancelled here, and matching ids are cancelled one at a time.
        admRequests.dataSource.observeActiveTasks().first().forEach {
            if (it.status.downloading) {
                admRequests.cancelTask(it.id)
            }
        }
    }

    suspend fun enqueueDownload(url: String, title: String, type: CourseItemType, targetId: Int, itemKey: String?) =
        admRequests.enqueue(url, title, type, targetId, itemKey)
}
