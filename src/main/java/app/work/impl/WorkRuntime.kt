package app.work.impl

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/** WorkManager as MultiCaseCoroutine reaches it: unique work with the policy given by its ordinal. */
class WorkRuntime(private val workManager: WorkManager) {
    fun enqueueUniqueWork(name: String, policy: Int, request: OneTimeWorkRequest) =
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.entries[policy], request)

    companion object {
        @JvmStatic fun getInstance(context: Context) = WorkRuntime(WorkManager.getInstance(context))
    }
}
