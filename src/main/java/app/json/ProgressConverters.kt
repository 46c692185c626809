package app.json

import app.data.RoomConverters
import progress.CourseAssistantProgressInfo

/** The progress_info column's converter under the name UiActionLambda kind 15 calls. */
object ProgressConverters {
    @JvmStatic
    fun serialize(info: CourseAssistantProgressInfo): String = RoomConverters.serializeProgress(info)
}
