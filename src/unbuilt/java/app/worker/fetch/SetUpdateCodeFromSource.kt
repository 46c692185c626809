package app.worker.fetch

import app.content.response.StoriesResponse
import com.melritia.shiva.model.datastore.PrimarySetting

class SetUpdateCodeFromSource(
    private val repository: StoriesResponse,
) {
    /**
     * Only story_update_code changes; every other setting is copied as is.
     */
    operator fun invoke(
        newSettings: PrimarySetting,
    ): PrimarySetting {
        return newSettings.copy(
            story_update_code = repository.data.update_code,
        )
    }
}
