package app.user

import android.content.Context
import app.storage.DataStores
import app.storage.User
import androidx.datastore.core.DataStore

/**
 * The signed-in user's holder as app.dictation.SuspendTask kind 3 reads it: userStore.dataStore is the stored user
 * info (DataStores.getUserInfo).
 */
class UserManager(context: Context) {
    val userStore = UserStore(DataStores.getUserInfo(context))

    class UserStore(val dataStore: DataStore<User>)
}
