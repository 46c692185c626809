// The download queue members another version's AdmQueueWorker loop (the state-machine lambda kind 3) uses, on this
// build's worker and queue.
package app.coroutine5

import app.adm.AdmMessageHandler
import app.adm.DownloadQueue
import app.adm.updateProgress
import app.course.DownloadTask
import app.dao.FileDetails
import app.data.WorkStateDao
import app.defaults.DownloadFailed
import app.defaults.DownloadResult
import app.shiva.core.AnalyticsLogger
import app.work.callPrivateSuspend
import app.work.privateMethod
import com.melritia.shiva.worker.adm.AdmQueueWorker
import java.io.File

internal val AdmQueueWorker.repository: DownloadQueue get() = admRequests
internal val AdmQueueWorker.notifier: AdmMessageHandler get() = admMessages
internal val AdmQueueWorker.analytics: AnalyticsLogger get() = logger

/** Whether the work was stopped. */
internal fun AdmQueueWorker.b(): Boolean = isStopped

/** Downloads [task] (the worker's own download step, private). */
internal suspend fun AdmQueueWorker.download(task: DownloadTask): DownloadResult =
    callPrivateSuspend(AdmQueueWorker::class.java, "downloadFile", this, task) as DownloadResult

/** The downloaded file's size and SHA-256 (the worker's private checksum). */
internal fun AdmQueueWorker.describeFile(file: File): FileDetails =
    FileDetails(file.length(), privateMethod(AdmQueueWorker::class.java, "fileSha256").invoke(this, file) as String)

/** The queue's task DAO. */
internal val DownloadQueue.dao: WorkStateDao get() = dataSource

internal suspend fun DownloadQueue.updateDownloadedBytes(taskId: String, downloaded: Long) = dataSource.updateProgress(taskId, downloaded)

/** A finished task is delivered to the store of its content. */
internal suspend fun DownloadQueue.finish(task: DownloadTask) = deliverTask(task)

/** The queue's task list follows the adm_task table: its observers are asked to look again. */
internal fun DownloadQueue.notifyChanged() {
    dataSource.database.invalidationTracker.refreshAsync()
}

/** A failed download is shown as the download error. */
internal fun AdmMessageHandler.notifyFailed(failed: DownloadFailed) = attachWorkStatus(failed)
