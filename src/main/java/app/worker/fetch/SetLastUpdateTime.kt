/*
 * Stamps settings with the current time in epoch milliseconds and the courses response's update
 * code, keeping every other copied field.
 */
package app.worker.fetch

import app.content.response.CoursesResponse
import com.melritia.shiva.model.datastore.PrimarySetting

class SetLastUpdateTime(
    private val repository: CoursesResponse,
) {
    operator fun invoke(
        newSettings: PrimarySetting,
    ): PrimarySetting {
        return newSettings.copy(
            lastUpdateCheck = System.currentTimeMillis(),
            courseUpdateCode = repository.data.update_code,
        )
    }
}
