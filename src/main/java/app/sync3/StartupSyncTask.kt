package app.sync3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.chat.SuspendAction
import app.datastore.serializers.GameState
import app.shiva.chat.AppHelpers
import app.types.CourseType
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.UserInfo
import com.melritia.shiva.worker.functionality.ResetQuizProgressWorker
import com.melritia.shiva.worker.sync.FetchGameProductsWorker
import java.security.MessageDigest
import java.security.Provider
import java.util.concurrent.TimeUnit
import javax.crypto.KeyAgreement
import kotlinx.coroutines.flow.firstOrNull
import com.google.crypto.tink.subtle.EngineWrapper

class StartupSyncTask(private val algorithmKind: Int) : EngineWrapper<Any> {
    /**
     * Creates a KeyAgreement for kind 5 and a MessageDigest otherwise, from the given provider when one is set.
     */
    override fun getInstance(algorithm: String, provider: Provider?): Any = when (algorithmKind) {
        // Kind 5 gives a KeyAgreement and every other kind gives a MessageDigest. An algorithm the
        // provider does not support throws NoSuchAlgorithmException instead of returning.
        5 -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
        else -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
    }
}

/**
 * Runs the chain repair when the stored setting has consumed chains.
 */
suspend fun StartupSyncTask.onSettingsConsumed(dataStore: DataStore<PrimarySetting>, context: Context) {
    // If the store emits nothing, firstOrNull gives null and no repair is queued.
    val primarySetting = dataStore.data.firstOrNull() ?: return
    // Zero or a negative count means nothing was consumed, so no repair is needed.
    val needsChainRepair = primarySetting.consumedChain > 0
    if (!needsChainRepair) return

    AppHelpers.enqueueChainRepair(context = context)
}

/**
 * Schedules a one-time game product fetch, 40 seconds delayed, until the products have been fetched once.
 */
suspend fun StartupSyncTask.fetchGameProducts(dataStore: DataStore<Game>, context: Context) {
    val game = dataStore.data.firstOrNull() ?: return
    // Once this flag is set, later startups never schedule the fetch again.
    if (game.isGameProductFetchedOnce) return

    val workRequest = OneTimeWorkRequestBuilder<FetchGameProductsWorker>()
        .setConstraints(AppHelpers.defaultWorkConstraints())
        .setInitialDelay(40000, TimeUnit.MILLISECONDS)
        .build()

    // KEEP keeps any pending or running work named FETCH_GAME_PRODUCTS and drops this request, so
    // repeated startups do not stack fetches.
    WorkManager.getInstance(context)
        .enqueueUniqueWork(
            "FETCH_GAME_PRODUCTS",
            ExistingWorkPolicy.KEEP,
            workRequest
        )
}

/**
 * Fetches the progress backup once the courses are fetched but the backup is not.
 */
suspend fun StartupSyncTask.maybeRestoreBackup(dataStore: DataStore<PrimarySetting>, context: Context) {
    val primarySetting = dataStore.data.firstOrNull() ?: return
    // The backup is fetched only after courses exist, and only until it has been fetched once.
    val isEligible = primarySetting.isCourseFetched && !primarySetting.isBackupFetched
    if (!isEligible) return

    AppHelpers.enqueueProgressBackupFetch(context = context)
}

/**
 * Schedules a quiz progress reset for the last course when that course is a test.
 */
suspend fun StartupSyncTask.resetQuizProgress(dataStore: DataStore<PrimarySetting>, context: Context) {
    val primarySetting = dataStore.data.firstOrNull() ?: return
    // Any course type other than TEST leaves quiz progress untouched.
    if (primarySetting.lastCourseType != CourseType.TEST) return

    val courseId = primarySetting.lastCourseId
    val input = Data.Builder().putAll(
        linkedMapOf<String, Any?>().apply {
            put("course_id", courseId)
            // force_clear is always false from this path.
            put("force_clear", false)
        },
    ).build()
    AppHelpers.toByteArray(input = input)
    // This is a plain enqueue, unlike the unique product fetch, so every call adds its own reset
    // request.
    val workRequest = OneTimeWorkRequestBuilder<ResetQuizProgressWorker>()
        .setInitialDelay(2, TimeUnit.SECONDS)
        .setInputData(input)
        .build()

    WorkManager.getInstance(context)
        .enqueue(workRequest)
}

/**
 * Queues the dashboard fetch for a signed-in user and then runs the given action.
 */
suspend fun StartupSyncTask.syncUserInfo(dataStore: DataStore<UserInfo>, context: Context, onSynced: SuspendAction) {
    val userInfo = dataStore.data.firstOrNull()
    // A missing record or a user id of zero or less counts as signed out. In that case neither the
    // fetch nor onSynced runs.
    if ((userInfo?.user_id ?: 0L) <= 0L) return

    AppHelpers.enqueueDashboardFetch(context = context)
    // onSynced runs only after the dashboard fetch has been queued for a positive user id.
    onSynced()
}

/**
 * Schedules a game level sync 20 seconds later when the sensitive data was last updated by the client.
 */
suspend fun StartupSyncTask.scheduleSensitiveDataSync(dataStore: DataStore<Game>, context: Context) {
    val game = dataStore.data.firstOrNull() ?: return

    // Only data last written by the client is pushed. Any other GameState value skips the sync.
    val isSensitiveDataDirty = game.lastSensitiveDataUpdate == GameState.CLIENT
    if (!isSensitiveDataDirty) return

    // 20_000 ms is the 20 second delay.
    AppHelpers.enqueueSyncGameLevels(context = context, initialDelay = 20_000L)
}
