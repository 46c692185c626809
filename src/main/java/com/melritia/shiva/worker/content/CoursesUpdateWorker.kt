package com.melritia.shiva.worker.content

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.content.response.CoursesResponse
import app.courses.CourseListManager
import app.storage.getPrimarySetting
import app.sync.ShivaApiClient
import app.worker.fetch.SetLastUpdateTime

/**
 * Background worker that fetches the latest course metadata from the backend.
 */
class CoursesUpdateWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient,
    private val courseListManager: CourseListManager,
) : CoroutineWorker(appContext, workerParams) {

    /** Settings store of the app context. */
    private val ioScope = appContext.getPrimarySetting()

    /**
     * Fetches the courses and saves them.
     * Returns [Result.success] on completion or [Result.failure] on error.
     */
    override suspend fun doWork(): Result = try {
        val coursesResponse = shivaApi.getApi().getCourses()
        saveCourses(coursesResponse)
        Result.success()
    } catch (e: Exception) {
        // Any exception from the fetch or from saving ends the run with failure, so WorkManager
        // does not retry this work on its own.
        e.printStackTrace()
        Result.failure()
    }

    /**
     * Hands the fetched courses to the course list manager and records the update in the settings store.
     */
    suspend fun saveCourses(coursesResponse: CoursesResponse) {
        courseListManager.applyCourseUpdates(coursesResponse)
        courseListManager.handleCourseUpdate(coursesResponse)
        // Runs only after both manager calls return; if either throws, the last update time is not
        // recorded.
        ioScope.execute(SetLastUpdateTime(coursesResponse))
    }
}
