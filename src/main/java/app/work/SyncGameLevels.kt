package app.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.melritia.shiva.worker.sync.SyncGameLevelsWorker
import java.util.concurrent.TimeUnit

/**
 * StoreController's sync of the game values after a change: SyncGameLevelsWorker after [delayMillis], kept if one
 * is already queued (as SyncWorkScheduler queues the other game syncs).
 */
fun enqueueSyncGameLevels(context: Context, delayMillis: Long) {
    val request = OneTimeWorkRequest.Builder(SyncGameLevelsWorker::class.java)
        .setConstraints(defaultWorkConstraints())
        .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
        .build()
    WorkManager.getInstance(context).enqueueUniqueWork("SYNC_GAME_LEVELS", ExistingWorkPolicy.KEEP, request)
}
