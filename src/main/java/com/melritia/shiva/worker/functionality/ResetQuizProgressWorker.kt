package com.melritia.shiva.worker.functionality

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.ListenableWorker.Result.failure
import androidx.work.ListenableWorker.Result.success
import androidx.work.WorkerParameters
import app.course.LessonState
import app.data.CourseDataSource
import app.storage.DataStores
import com.melritia.shiva.worker.update

class ResetQuizProgressWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val databaseDao: CourseDataSource
) : CoroutineWorker(appContext, workerParams) {
    /**
     * -1 marks a missing course id; doWork rejects any negative value.
     */
    private val courseId: Int = (workerParams.inputData.getInt("course_id", -1))
    private val forceClear: Boolean = (workerParams.inputData.getBoolean("force_clear", false))
    private val settingsStore = DataStores.getPrimarySetting(appContext)

    override suspend fun doWork(): Result {
        if (courseId < 0)
            return failure()

        /* Check if the course is already finished */
        val course =
            databaseDao.getCourseSynchronous(courseId)

        /* Return Success if the course is finished and you don't want to forcefully clear its data */
        if (course.courseState == LessonState.FINISHED && !forceClear)
            // A finished course keeps its data unless force_clear was passed as true.
            return success()

        /* Reset the certification data */
        val certificateUpdatedAt = System.currentTimeMillis()


        /* Clear the course answers from the database */
        databaseDao.setCourseCertificationUpdatedAt(courseId, certificateUpdatedAt, 0)
        // The certification timestamp is written before the course reset.
        databaseDao.resetCourse(courseId)

        return success()
    }
}
