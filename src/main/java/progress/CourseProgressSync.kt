package progress

import android.content.Context
import app.data.CourseDataSource
import app.storage.DataStores
import app.sync.ShivaApiClient

/**
 * The learning progress' sync as the newer get/put workers ask it: the course progress rows, over the program's
 * client. The upload sends the unsynced rows and marks the ids the server stored synced, keeping the server's stamp
 * (as SyncSectionProgressWorker does); the fetch restores the backup's progress rows (as FetchProgressBackups does).
 */
class CourseProgressSync(
    private val client: ShivaApiClient,
    private val courses: CourseDataSource,
    private val context: Context,
) : ProgressSource, ProgressRemote {

    override suspend fun upload(): ProgressUploadResult = try {
        val pending = courses.getUnsyncedProgress()
        if (pending.isEmpty()) {
            ProgressAlreadySynced
        } else {
            val response = client.getApi().syncProgress(pending)
            if (!response.status) {
                ProgressRejected
            } else {
                courses.updateSyncedForProgressIds(response.data.ids)
                DataStores.getUserInfo(context).updateData { it.copy(last_progress_sync_server = response.data.last_progress_sync) }
                ProgressUploaded
            }
        }
    } catch (e: Exception) {
        ProgressUploadError()
    }

    override suspend fun fetchProgress(): ProgressFetchResult = try {
        val response = client.getApi().getBackups()
        if (!response.status) {
            ProgressFailure
        } else {
            response.data.course_progresses?.progresses?.let { courses.setCourseProgresses(it) }
            ProgressLoaded
        }
    } catch (e: Exception) {
        ProgressError()
    }
}
