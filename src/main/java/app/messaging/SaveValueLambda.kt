// Missing from the tree, written from MultiCaseCoroutine kind 6: the messaging service's new token kept in the primary
// settings (DataStores.messageStore) as their notification token.
package app.messaging

import app.storage.PrimarySetting2
import kotlin.coroutines.Continuation

class SaveValueLambda(private val kind: Int, private val token: String, completion: Continuation<*>?) :
    suspend (PrimarySetting2) -> PrimarySetting2 {
    override suspend fun invoke(settings: PrimarySetting2) = settings.copy(notificationToken = token)
}
