package app.shiva.core

import android.content.Context
import app.storage.DataStores

/**
 * Stores in the user info the chain-repair count [repairChains] gives for it (SyncLearningChainWorker passes
 * DispatchFunction kind 0, the server's repair_chains).
 */
suspend fun saveCourseItem(context: Context, repairChains: (Any?) -> Any?) {
    DataStores.getUserInfo(context).updateData { it.copy(chain_repair = repairChains(it) as Int) }
}
