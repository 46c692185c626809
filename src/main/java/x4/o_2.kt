// Bridges to androidx.work.WorkManager under its R8 name: o_2.c0(context) is getInstance, M(name, policy, request) is
// enqueueUniqueWork with the ExistingWorkPolicy of that ordinal.
package x4

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager

class o_2 private constructor(private val workManager: WorkManager) {
    fun M(uniqueWorkName: String, policy: Int, request: OneTimeWorkRequest): Operation =
        workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.entries[policy], request)

    companion object {
        @JvmStatic fun c0(context: Context): o_2 = o_2(WorkManager.getInstance(context))
    }
}
