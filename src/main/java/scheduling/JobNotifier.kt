// WorkTaskFunction kind 20's names for WorkManager's job-scheduler steps (library internals): WorkManager's own job
// scheduler namespace (API 34), and SystemJobScheduler's pending jobs and cancel-by-id (reached by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package scheduling

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.wmJobScheduler

object JobHelper {
    @JvmStatic fun wrappedScheduler(context: Context): JobScheduler = context.wmJobScheduler
}

@Suppress("UNCHECKED_CAST")
object JobNotifier {
    @JvmStatic fun pendingJobs(context: Context, jobScheduler: JobScheduler?): List<JobInfo>? =
        SystemJobScheduler::class.java.getDeclaredMethod("getPendingJobs", Context::class.java, JobScheduler::class.java)
            .apply { isAccessible = true }.invoke(null, context, jobScheduler) as List<JobInfo>?

    @JvmStatic fun cancelJob(jobScheduler: JobScheduler?, id: Int) {
        SystemJobScheduler::class.java.getDeclaredMethod("cancelJobById", JobScheduler::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(null, jobScheduler, id)
    }
}
