/*
 * Schedules one delayed background sync of course progress through WorkManager.
 * scheduleCourseProgressSync reads the delay from the context and gets a fresh builder and
 * constraints from buildWorkRequest. It then adds the delay and the input data from
 * buildInputParams and enqueues the request under one unique name. Because the policy is REPLACE,
 * each new call cancels a request that is still pending and restarts the delay, so a burst of
 * calls ends in a single run.
 */
package app.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.data.CourseDataSource
import app.shiva.chat.AppHelpers.defaultWorkConstraints
import app.shiva.core.getSyncDelayOrDefault
import com.melritia.shiva.worker.sync.SyncCourseProgressWorker
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class CourseProgressScheduler(private val repository: CourseDataSource, context: Context) {

    /**
     * Held weakly so the scheduler does not keep the context alive; once the context is collected,
     * scheduleCourseProgressSync returns without scheduling anything.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)

    suspend fun scheduleCourseProgressSync() {
        val context = contextRef.get() ?: return
        val delay = getSyncDelayOrDefault(context)
        val (workRequestBuilder, constraints) = buildWorkRequest()
        val workRequest = workRequestBuilder.apply {
            setConstraints(constraints)
            setInitialDelay(delay, TimeUnit.MILLISECONDS)
            setInputData(buildInputParams(false))
        }.build()

        WorkManager.getInstance(context).enqueueUniqueWork(
            "COURSE_PROGRESS",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    private fun buildWorkRequest(): Pair<OneTimeWorkRequest.Builder, Constraints> {
        val workRequestBuilder = OneTimeWorkRequestBuilder<SyncCourseProgressWorker>()
        val constraints = defaultWorkConstraints()
        return workRequestBuilder to constraints
    }

    /**
     * Wraps the flag in WorkManager Data, which is the only channel for passing values to the
     * worker when it runs.
     */
    private fun buildInputParams(firstTimeFetch: Boolean): Data {
        val params = mapOf(
            "is_first_time_fetch" to firstTimeFetch,
        )
        return Data.Builder().putAll(params).build()
    }

}
