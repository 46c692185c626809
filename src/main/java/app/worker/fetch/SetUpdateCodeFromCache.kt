package app.worker.fetch

import app.content.response.SpeakingsResponse
import com.melritia.shiva.model.datastore.PrimarySetting

class SetUpdateCodeFromCache(
    private val repository: SpeakingsResponse,
) {
    /**
     * Only speakingUpdateCode changes; every other setting is copied as is.
     */
    operator fun invoke(
        newSettings: PrimarySetting,
    ): PrimarySetting {
        return newSettings.copy(
            speakingUpdateCode = repository.data.update_code,
        )
    }
}
