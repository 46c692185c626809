// WorkTaskFunction kind 19's names for WorkManager's enqueue step (library internals): the content-uri trigger
// limit check before the insert, and EnqueueRunnable's private processContinuation (reached by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package workutils

import androidx.work.Configuration
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.utils.checkContentUriTriggerWorkerLimits

object WorkLog {

    @JvmStatic fun processContinuation(continuation: WorkContinuationImpl): Boolean =
        EnqueueRunnable::class.java.getDeclaredMethod("processContinuation", WorkContinuationImpl::class.java)
            .apply { isAccessible = true }.invoke(null, continuation) as Boolean
}

object WorkEnqueuer {
    @JvmStatic fun enqueue(database: WorkDatabase, configuration: Configuration, continuation: WorkContinuationImpl) =
        checkContentUriTriggerWorkerLimits(database, configuration, continuation)
}
