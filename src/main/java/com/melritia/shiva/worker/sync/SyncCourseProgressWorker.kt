/*
 * Uploads the courses that the local database reports as unsynced, then records the server's
 * answer. doWork checks login and shouldSync first, uploadProgress posts the list through the API
 * client, and markCoursesSynced flags the returned ids and saves last_course_sync in settings.
 * Every path short of a completed upload returns Result.failure().
 */
package com.melritia.shiva.worker.sync

import android.content.Context
import androidx.annotation.Keep
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.ShivaApiClient
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.data.CourseDataSource
import database.CourseWithLesson
import kotlinx.coroutines.flow.first
import api.model.SyncProgressResult
import storage.settings
import util.isNotLoggedIn
import java.lang.ref.WeakReference

@HiltWorker
@Keep
class SyncCourseProgressWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient,
    private val databaseDao: CourseDataSource,

) : CoroutineWorker(appContext, workerParams) {

    private val appContextRef = appContext.let(::WeakReference)
    override suspend fun doWork(): Result {
        // This query runs before the try block, so an exception from it leaves doWork instead of
        // becoming Result.failure().
        val dbTransation = databaseDao.getUnsyncedCoursesWithLesson()
        return try {
            if (appContextRef.get().isNotLoggedIn()) return Result.failure()
            // A true result here means nothing is uploaded and the run reports failure.
            if (shouldSync(dbTransation)) return Result.failure()
            val result = uploadProgress(dbTransation)
            if (result) Result.success() else Result.failure()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    // Returns true when there is nothing to upload or the settings are not available.
    suspend fun shouldSync(d: List<CourseWithLesson>?): Boolean {
        val lastSync = appContextRef
            .get()?.settings?.data?.first()
        if (d.isNullOrEmpty() || lastSync == null) return true
        return false
    }

    suspend fun uploadProgress(d: List<CourseWithLesson>): Boolean = try {
        // Any exception from this call or from marking is caught below, so the caller only ever
        // sees false.
        val _progresses: SyncProgressResult = shivaApi.api.syncCourseProgress(d)
        if (_progresses.markCoursesSynced())
            true
        else false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    suspend fun SyncProgressResult.markCoursesSynced(): Boolean {
        if (!this.status)
            return false
        else {
            // The database is updated before the context check, so if the context is gone the ids
            // stay marked synced while last_course_sync is not saved and false is returned.
            databaseDao.markCoursesSynced(this.data.ids)
            val context = appContextRef.get() ?: return false
            context.settings
                .updateData { setting -> setting.copy(last_course_sync = this.data.last_course_sync) }
            return true
        }
    }

}
