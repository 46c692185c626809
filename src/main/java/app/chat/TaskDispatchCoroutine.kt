/*
 * Runs a StartupSyncTask's start-up sync steps in a fixed order as a suspending function of a
 * coroutine scope. Each step is an extension on the task that takes the data store it works on and
 * the context. The steps are called in sequence, so each call returns before the next one starts.
 */
package app.chat

import android.content.Context
import androidx.datastore.core.DataStore
import app.sync3.StartupSyncTask
import app.sync3.fetchGameProducts
import app.sync3.maybeRestoreBackup
import app.sync3.onSettingsConsumed
import app.sync3.resetQuizProgress
import app.sync3.scheduleSensitiveDataSync
import app.sync3.syncUserInfo
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.UserInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 12 (HomeViewModel's start): the start-up sync steps of StartupSyncTask, one after another. */
class TaskDispatchCoroutine(
    private val task: StartupSyncTask,
    private val userInfo: DataStore<UserInfo>,
    private val context: Context,
    private val game: DataStore<Game>,
    private val primarySetting: DataStore<PrimarySetting>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.onSettingsConsumed(primarySetting, context)
        task.fetchGameProducts(game, context)
        task.maybeRestoreBackup(primarySetting, context)
        task.resetQuizProgress(primarySetting, context)
        // The onSynced step passed here is empty, so nothing runs after the user info sync is
        // queued.
        task.syncUserInfo(userInfo, context) {}
        task.scheduleSensitiveDataSync(game, context)
    }
}
