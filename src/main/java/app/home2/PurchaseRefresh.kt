package app.home2

import android.content.Context
import app.datastore.AppDataStores
import app.sync3.StartupSyncTask
import app.sync3.syncUserInfo

/** After a successful purchase return: the user's data is fetched again (dashboard fetch, signed-in users only). */
object ModelStats {
    suspend fun init(stores: AppDataStores, context: Context?) {
        if (context != null) StartupSyncTask(2).syncUserInfo(stores.userInfo, context) {}
    }
}

/** After a successful purchase return; the tree shows no other refresh than the user's data, so it queues the same fetch. */
object ModelConfig {
    suspend fun refresh(stores: AppDataStores, context: Context?) = ModelStats.init(stores, context)
}
