package app.worker.fetch

import app.content.response.SpeakingsResponse
import com.melritia.shiva.model.datastore.PrimarySetting

class SetUpdateCodeFromCache(
    private val repository: SpeakingsResponse,
) {
    /**
     * Only speaking_update_code changes; every other setting is copied as is.
     */
    operator fun invoke(
        newSettings: PrimarySetting,
    ): PrimarySetting {
        return newSettings.copy(
            speaking_update_code = repository.data.update_code,
        )
    }
}
