package app.notification

import com.melritia.shiva.model.datastore.PrimarySetting
import kotlin.coroutines.Continuation

/** Primary-setting updates; kind 1 stores the density bucket [value] and marks it calculated (DensityCoroutine). */
class NotificationMessage(private val kind: Int, private val value: Any?, completion: Continuation<*>?) :
    suspend (PrimarySetting) -> PrimarySetting {
    override suspend fun invoke(setting: PrimarySetting): PrimarySetting = when (kind) {
        else -> setting.copy(density = value as String, isDensityCalculated = true)
    }
}
