package app.sync2

import api.model.Dashboard
import app.datastore.serializers.updateFromDashboard
import com.melritia.shiva.model.datastore.UserInfo
import kotlin.coroutines.Continuation

/**
 * The stored user after a profile save (SyncCoroutine case 0 hands it to the user DataStore): the fields the
 * response's user data carries replace the stored ones (UserInfo.updateFromDashboard).
 */
@Suppress("UNUSED_PARAMETER")
class ProfileStoreUpdate(private val response: Dashboard, completion: Continuation<*>?) : suspend (UserInfo) -> UserInfo {
    override suspend fun invoke(user: UserInfo): UserInfo = user.updateFromDashboard(response.data)
}
