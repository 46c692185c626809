// WorkTaskFunction kinds 19 and 20 (WorkManager's enqueue of a continuation and its reschedule step, library
// internals) under the names they use: the continuation, the WorkManager instance it runs in, and the scheduling step
// after a commit.
package workimpl

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

object WorkCleanup {
    @JvmStatic fun cleanup(configuration: Configuration, database: WorkDatabase, schedulers: List<Scheduler>) =
        Schedulers.schedule(configuration, database, schedulers)
}
