package app.shiva.chat

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.melritia.shiva.worker.functionality.ConsumeChainRepair
import com.melritia.shiva.worker.functionality.DashboardFetchWorker
import com.melritia.shiva.worker.sync.FetchProgressBackups

/** The background-work helpers: the constraints every sync runs under and the enqueue calls of the workers. */
object AppHelpers {
    /** Work that talks to the backend waits for a connected network. */
    @JvmStatic
    fun defaultWorkConstraints(): Constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /** Serializes [input] as WorkManager stores it; throws when it is larger than [Data.MAX_DATA_BYTES]. */
    @JvmStatic
    fun toByteArray(input: Data): ByteArray = Data.toByteArrayInternalV1(input)

    /** The dashboard fetch (its content refreshes follow from it); a queued one is kept. */
    @JvmStatic
    fun enqueueDashboardFetch(context: Context) =
        enqueue(context, "FETCH_DASHBOARD", DashboardFetchWorker::class.java)

    /** Sends the consumed chain repairs; a queued one is kept. */
    @JvmStatic
    fun enqueueChainRepair(context: Context) = enqueue(context, "CHAIN_REPAIR", ConsumeChainRepair::class.java)

    /** Restores the progress backup; a queued one is kept. */
    @JvmStatic
    fun enqueueProgressBackupFetch(context: Context) = enqueue(context, "FETCH_PROGRESS_BACKUP", FetchProgressBackups::class.java)

    /** The game-level sync after [initialDelay] ms (app.work.enqueueSyncGameLevels). */
    @JvmStatic
    fun enqueueSyncGameLevels(context: Context, initialDelay: Long) = app.work.enqueueSyncGameLevels(context, initialDelay)

    private fun enqueue(context: Context, name: String, worker: Class<out ListenableWorker>) {
        val request = OneTimeWorkRequest.Builder(worker).setConstraints(defaultWorkConstraints()).build()
        WorkManager.getInstance(context).enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, request)
    }
}
