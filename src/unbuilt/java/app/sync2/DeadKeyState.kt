package app.sync2

import app.content.response.ContentsResponse
import com.melritia.shiva.model.datastore.PrimarySetting

internal class DeadKeyState(
    private val data: ContentsResponse,
) : suspend (PrimarySetting) -> PrimarySetting {

    /**
     * Takes each section's update_code from the response and marks the introduction lesson
     * finished. All other fields keep the values passed in.
     */
    override suspend fun invoke(primarySetting: PrimarySetting): PrimarySetting {
        return primarySetting.copy(
            introductionLessonFinished = true,
            courseUpdateCode = data.data.courses.update_code,
            storyUpdateCode = data.data.stories.update_code,
            speakingUpdateCode = data.data.speakings.update_code,
            dictationUpdateCode = data.data.dictations.update_code,
            justCompleteUpdateCode = data.data.games.update_code,
            gameDownloadUpdateCode = true,
        )
    }
}
