package app.worker.fetch

import app.content.response.StoriesResponse
import com.melritia.shiva.model.datastore.PrimarySetting

class SetUpdateCodeFromSource(
    private val repository: StoriesResponse,
) {
    /**
     * Only storyUpdateCode changes; every other setting is copied as is.
     */
    operator fun invoke(
        newSettings: PrimarySetting,
    ): PrimarySetting {
        return newSettings.copy(
            storyUpdateCode = repository.data.update_code,
        )
    }
}
