package app.worker.fetch

import app.content.response.DictationsResponse
import com.melritia.shiva.model.datastore.PrimarySetting

class SetUpdateCode(
    private val repository: DictationsResponse,
) {
    /**
     * Only dictationUpdateCode changes; every other setting is copied as is.
     */
    operator fun invoke(
        newSettings: PrimarySetting,
    ): PrimarySetting {
        return newSettings.copy(
            dictationUpdateCode = repository.data.update_code,
        )
    }
}
