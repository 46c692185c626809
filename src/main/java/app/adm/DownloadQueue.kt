/*
 * Keeps a persistent queue of file downloads in a task table and runs it through one unique
 * background work chain that starts the queue worker. enqueue reuses, restarts or replaces an
 * existing row for the same URL, or inserts a new QUEUED row and appends a work request. The
 * worker pulls rows with getNext and reports back through update, updateStatus and updateProgress;
 * each report rewrites the row and then refreshCurrent brings the current-task flow in line with
 * it. A completed task goes to deliverTask, which records the downloaded path in the store that
 * matches its item type.
 */
package app.adm

import android.content.Context
import android.net.Uri
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.course.DownloadStatus
import app.course.DownloadTask
import app.course.ThemeOption
import app.data.CourseDataSource
import app.data.LessonLookupDao
import app.data.MissionDataSource
import app.data.ReviewDao
import app.data.UserDao
import app.data.WorkStateDao
import app.defaults.DownloadableFile
import app.shiva.core.getOrCreateDirectory
import app.shiva.core.updateDataStore
import app.coroutine2.toDownloadItem
import com.melritia.shiva.speech.enums.VoskEngineState
import app.ui.common.isModelArchive
import com.melritia.shiva.worker.adm.AdmQueueWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference

class DownloadQueue(
    context: Context,
    val dataSource: WorkStateDao,
    private val storage: CourseDataSource,
    private val fileStore: LessonLookupDao,
    private val cacheStore: UserDao,
    private val resourceStore: ReviewDao,
    private val downloader: MissionDataSource,
    applicationScope: CoroutineScope
) {
    /**
     * Held weakly so the queue does not keep the context alive; each use reads it again and skips
     * its step when it is gone.
     */
    private val contextRef = WeakReference(context)

    /**
     * Tasks delivered since the last resetState, with one entry per task id.
     */
    private val _listState = MutableStateFlow<List<DownloadTask>>(emptyList())
    val listState: StateFlow<List<DownloadTask>> = _listState.asStateFlow()

    private val _currentTaskState = MutableStateFlow<DownloadableFile?>(null)
    val currentTask: StateFlow<DownloadableFile?> = _currentTaskState.asStateFlow()

    private val _idleState = MutableStateFlow(true)
    val isIdle: StateFlow<Boolean> = _idleState.asStateFlow()

    /**
     * Set false by enqueue and true by resetState.
     */
    private val _processingState = MutableStateFlow(false)
    val isProcessing: StateFlow<Boolean> = _processingState.asStateFlow()

    /**
     * Shared while collectors exist and empty until the first emission arrives.
     */
    private val tasksFlow = dataSource.observeActiveTasks()
        .stateIn(applicationScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Title, url, progress and status come from the first active row, while path and error come
     * from the current task, which can be a different one. Example: with rows [A, B, C] and
     * current task B the position is 2; with a single row it is null.
     */
    val tasksState = tasksFlow.combine(currentTask) { list, current ->
        list.firstOrNull()?.let { first ->
            DownloadableFileImpl(
                title = first.title,
                url = first.url,
                progress = first.progress,
                status = first.status,
                queuePosition = if (list.size > 1) list.computeQueuePosition(current?.id) else null,
                targetPath = current?.targetPath,
                error = current?.error
            )
        }
    }.stateIn(applicationScope, SharingStarted.WhileSubscribed(), null)

    init {
        // Only the first emission of the active list is checked, so rows that become RUNNING later
        // are left alone.
        applicationScope.launch {
            // Mark tasks left in RUNNING state as FAILED
            dataSource.observeActiveTasks().firstOrNull()?.forEach {
                if (it.status == DownloadStatus.RUNNING) {
                    dataSource.updateState(it.id, DownloadStatus.FAILED, null)
                }
            }
        }
    }

    suspend fun enqueue(
        url: String,
        title: String,
        sourceType: CourseItemType,
        targetId: Int,
        itemKey: String?,
    ): String? {
        _processingState.update { false }
        // The URL is the key for reuse. FAILED and PAUSED rows keep their id and are queued again,
        // and a COMPLETED row whose file exists is delivered again without a download. A CANCELED
        // row, or a COMPLETED row with a missing file, is deleted along with its file and a new
        // row is created. RUNNING, QUEUED and PENDING rows are returned as they are. UNDEFINED
        // falls through and leaves the old row in place beside the new one.
        val existing = dataSource.getTaskByUrl(url)
        if (existing != null) {
            when (existing.status) {
                DownloadStatus.FAILED -> {
                    queueTask(existing.id)
                    return existing.id
                }
                DownloadStatus.CANCELED -> deleteTaskFile(existing.id)
                DownloadStatus.PAUSED -> {
                    queueTask(existing.id)
                    return existing.id
                }
                DownloadStatus.COMPLETED -> {
                    val file = File(existing.destPath)
                    if (file.exists()) {
                        deliverTask(existing)
                        return existing.id
                    }
                    deleteTaskFile(existing.id)
                }
                DownloadStatus.RUNNING,
                DownloadStatus.QUEUED,
                DownloadStatus.PENDING -> return existing.id

                DownloadStatus.UNDEFINED -> {}
            }
        }
        // Returns null before anything is inserted when the context is gone or the directory
        // cannot be made.
        val ctx = contextRef.get() ?: return null
        val directory = ctx.getOrCreateDirectory("adm") ?: return null
        val uri = Uri.parse(url)
        val filename = uri.lastPathSegment ?: "download_${System.currentTimeMillis()}"
        // The prefix is the URL's hashCode in hex, so the same URL maps to the same path. For
        // example, a URL ending in /m.zip gives "<hex>_m.zip"; with no last segment, a timestamp
        // name is used.
        val dest = File(directory, "${Integer.toHexString(url.hashCode())}_$filename").absolutePath
        val task = DownloadTask(
            url = url,
            title = title,
            destPath = dest,
            status = DownloadStatus.QUEUED,
            courseItemType = sourceType,
            courseDatabaseId = targetId,
            courseId = itemKey
        )
        dataSource.insert(task)
        // APPEND_OR_REPLACE adds the request after pending "download_queue" work, or starts a new
        // chain if that work failed or was cancelled.
        val request = OneTimeWorkRequestBuilder<AdmQueueWorker>().build()
        contextRef.get()?.let {
            WorkManager.getInstance(it)
                .beginUniqueWork(
                    "download_queue",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    request
                )
                .enqueue()
        }
        return task.id
    }

    /** The oldest queued task, marked RUNNING and made the current task; null when none is queued. */
    suspend fun getNext(): DownloadTask? =
        dataSource.getNextQueued()?.copy(status = DownloadStatus.RUNNING)?.also { dataSource.update(it); _currentTaskState.value = toDownloadItem(it) }

    /** The current task follows its stored row while it runs, and is cleared once it completes, fails, pauses or is canceled. */
    private suspend fun refreshCurrent(taskId: String) {
        // Updates for other ids leave the current task as it is; a row that no longer exists also
        // clears it.
        if (currentTask.value?.id == taskId) _currentTaskState.value = dataSource.getTask(taskId)?.takeIf { it.status == DownloadStatus.RUNNING }?.let(::toDownloadItem)
    }

    /**
     * Stores the status only, with no error message, and delivers nothing even for COMPLETED.
     */
    suspend fun update(taskId: String, status: DownloadStatus) = updateStatus(taskId, status, null)

    /** Stores [task]; a COMPLETED one is delivered to the store of its content. */
    suspend fun update(task: DownloadTask) {
        dataSource.update(task)
        // Delivery runs after the row is stored and before refreshCurrent drops the finished task.
        if (task.status == DownloadStatus.COMPLETED) deliverTask(task)
        refreshCurrent(task.id)
    }

    suspend fun updateStatus(taskId: String, status: DownloadStatus, errorMessage: String?) {
        dataSource.updateState(taskId, status, errorMessage)
        refreshCurrent(taskId)
    }

    suspend fun updateProgress(taskId: String, progress: Long) {
        dataSource.updateProgress(taskId, progress)
        refreshCurrent(taskId)
    }

    suspend fun cancelTask(taskId: String) {
        // Only the stored status changes here; the file and the work chain are not touched.
        dataSource.updateState(taskId, DownloadStatus.CANCELED, null)
        refreshCurrent(taskId)
    }

    suspend fun queueTask(taskId: String) {
        // The row is marked QUEUED before work is requested so the worker can find it. If the
        // context is gone, the row stays QUEUED with no new request.
        dataSource.updateState(taskId, DownloadStatus.QUEUED, null)
        val ctx = contextRef.get() ?: return
        val request = OneTimeWorkRequestBuilder<AdmQueueWorker>().build()
        WorkManager.getInstance(ctx)
            .beginUniqueWork(
                "download_queue",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request
            )
            .enqueue()
    }

    /**
     * Position is 1-based; null when there is no current task or it is not in the list.
     */
    private fun List<DownloadTask>.computeQueuePosition(currentTaskId: String?): Int? {
        if (currentTaskId == null) return null
        val idx = indexOfFirst { it.id == currentTaskId }
        return if (idx >= 0) idx + 1 else null
    }

    suspend fun cancelByUrl(url: String) {
        // Reads one snapshot of the active tasks and cancels the first match; with no match it
        // returns quietly.
        val task = dataSource.observeActiveTasks().first().firstOrNull { it.url == url } ?: return
        cancelTask(task.id)
    }

    suspend fun deliverTask(task: DownloadTask) {
        // The program queues COURSE, STORY, DICTATION, SPEAKING, NORSARIO and ARMAN; each goes to its row as the
        // other version's name beside it does.
        when (task.courseItemType) {
            // Both types record the path under ThemeOption.ARMAN.
            CourseItemType.VOSK_GRAMMAR, CourseItemType.ARMAN -> {
                downloader.updateGameCode(ThemeOption.ARMAN, task.destPath)
            }
            CourseItemType.VOSK_MODEL -> {
                val context = contextRef.get()
                // The model path is saved only when the URL passes isModelArchive and the context
                // still exists; otherwise nothing is recorded.
                if (task.url.isModelArchive() && context != null) {
                    context.updateDataStore(
                        VoskEngineState.DOWNLOADED,
                        task.destPath
                    )
                }
            }
            CourseItemType.EPISODE_MEDIA, CourseItemType.COURSE -> storage.setEpisodeDownloaded(task.courseDatabaseId, task.destPath)
            CourseItemType.LILA_MEDIA, CourseItemType.STORY -> fileStore.updateLessonMediaPath(task.destPath, task.courseDatabaseId)
            CourseItemType.JOURNEY_MEDIA, CourseItemType.DICTATION -> cacheStore.updateWordMediaPath(task.destPath, task.courseDatabaseId)
            CourseItemType.ENGAGE_MEDIA, CourseItemType.SPEAKING -> resourceStore.updateDownloadedReviewMaterials(task.courseDatabaseId, task.destPath)
            CourseItemType.SNAKES_AND_LADDERS -> {
                downloader.updateGameCode(ThemeOption.SNAKES_AND_LADDERS, task.destPath)
            }

            CourseItemType.NORSARIO_GRID, CourseItemType.NORSARIO -> {
                downloader.updateGameCode(ThemeOption.NORSARIO, task.destPath)
            }
            // These types record no path but are still added to the list below.
            CourseItemType.NORSARIO_THEME -> {}
            else -> {}
        }
        // The delivered tasks are the list state the course list reads the files from.
        _listState.update { list -> list.filter { it.id != task.id } + task }
    }

    // Cancels the queue worker and the current task, then resets the state
    suspend fun resumeQueue() {
        contextRef.get()
            ?.let { WorkManager.getInstance(it).cancelUniqueWork("download_queue") }
        // The current task is cancelled before resetState, which clears the current id this step
        // needs.
        currentTask.value?.id?.let { cancelTask(it)  }
        resetState()
    }

    suspend fun deleteTaskFile(taskId: String) {
        // Returns without action when the row is missing. The row is deleted before the file, and
        // File.delete's result is ignored, so a missing file does not stop the deletion.
        val task = dataSource.getTask(taskId) ?: return
        dataSource.delete(taskId)
        File(task.destPath).delete()
    }

    fun resetState() {
        // Clears only the in-memory flows; stored rows stay as they are.
        _processingState.update { true }
        _currentTaskState.update { null }
        _listState.update { emptyList() }
    }
}
