package app.worker.fetch

import api.model.GamesResponse
import com.melritia.shiva.model.datastore.PrimarySetting

class SetUpdateFlag(
    private val repository: GamesResponse,
) {
    /**
     * Stores the games update code and always sets armanFetched to true.
     */
    operator fun invoke(
        newSettings: PrimarySetting,
    ): PrimarySetting {
        return newSettings.copy(
            gameUpdateCode = repository.data.update_code,
            armanFetched = true
        )
    }
}
