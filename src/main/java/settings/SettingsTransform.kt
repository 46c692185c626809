// Merged DataStore update lambda (written from its caller, WorkerCoroutine kind 28, the settings start-up): the stored
// primary setting with one step marked done. Kind 8: the notification channels are added; kind 9: the login token is
// secured in the encrypted preferences; kind 10: the install's uuid, given a new random one.
package settings

import com.melritia.shiva.model.datastore.PrimarySetting
import java.util.UUID
import kotlin.coroutines.Continuation

class SettingsTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (PrimarySetting) -> PrimarySetting {
    override suspend fun invoke(setting: PrimarySetting): PrimarySetting = when (kind) {
        8 -> setting.copy(isChannelAdded = true)
        9 -> setting.copy(isSecured = true)
        else -> setting.copy(uuid = UUID.randomUUID().toString())
    }
}
