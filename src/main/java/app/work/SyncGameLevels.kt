package app.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * StoreController's sync of the game values after a change: SyncGameLevelsWorker after [delayMillis], kept if one
 * is already queued (as SyncWorkScheduler queues the other game syncs). The worker is named, as the worker factory
 * knows it, until it joins the build.
 */
fun enqueueSyncGameLevels(context: Context, delayMillis: Long) {
    val worker = Class.forName("com.melritia.shiva.worker.sync.SyncGameLevelsWorker").asSubclass(ListenableWorker::class.java)
    val request = OneTimeWorkRequest.Builder(worker)
        .setConstraints(defaultWorkConstraints())
        .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
        .build()
    WorkManager.getInstance(context).enqueueUniqueWork("SYNC_GAME_LEVELS", ExistingWorkPolicy.KEEP, request)
}
