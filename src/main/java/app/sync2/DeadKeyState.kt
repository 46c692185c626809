package app.sync2

import app.content.response.ContentsResponse
import com.melritia.shiva.model.datastore.PrimarySetting

internal class DeadKeyState(
    private val data: ContentsResponse,
) : suspend (PrimarySetting) -> PrimarySetting {

    /**
     * Takes each section's update_code from the response and marks the courses and Arman
     * fetched. All other fields keep the values passed in.
     */
    override suspend fun invoke(primarySetting: PrimarySetting): PrimarySetting {
        return primarySetting.copy(
            isCourseFetched = true,
            courseUpdateCode = data.data.courses.update_code,
            storyUpdateCode = data.data.stories.update_code,
            speakingUpdateCode = data.data.speakings.update_code,
            dictationUpdateCode = data.data.dictations.update_code,
            gameUpdateCode = data.data.games.update_code,
            armanFetched = true,
        )
    }
}
