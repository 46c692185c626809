// Written from its caller, StateLoadCoroutine variant 0 (the home screen's course list collector), in the way of its
// other variants (a list with a row to sync schedules that sync): a course not synced yet schedules the course
// progress sync as CourseProgressScheduler does (REPLACE "COURSE_PROGRESS", the sync delay, not a first fetch).
package app.chat

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.course.Course
import app.shiva.chat.AppHelpers.defaultWorkConstraints
import app.shiva.core.getSyncDelayOrDefault
import com.melritia.shiva.worker.sync.SyncCourseProgressWorker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

class CourseListCollector(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (List<Course>) -> Unit {
    override suspend fun invoke(courses: List<Course>) {
        if (courses.all { it.synced }) return
        val request = OneTimeWorkRequestBuilder<SyncCourseProgressWorker>()
            .setConstraints(defaultWorkConstraints())
            .setInitialDelay(getSyncDelayOrDefault(context), TimeUnit.MILLISECONDS)
            .setInputData(Data.Builder().putBoolean("is_first_time_fetch", false).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("COURSE_PROGRESS", ExistingWorkPolicy.REPLACE, request)
    }
}
