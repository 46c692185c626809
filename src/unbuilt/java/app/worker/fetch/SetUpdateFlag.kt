package app.worker.fetch

import api.model.GamesResponse
import com.melritia.shiva.model.datastore.PrimarySetting

class SetUpdateFlag(
    private val repository: GamesResponse,
) {
    /**
     * Stores the games update code and always sets been_updated to true.
     */
    operator fun invoke(
        newSettings: PrimarySetting,
    ): PrimarySetting {
        return newSettings.copy(
            games_update_code = repository.data.update_code,
            been_updated = true
        )
    }
}
