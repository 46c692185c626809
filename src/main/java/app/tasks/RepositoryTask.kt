package app.tasks

import androidx.sqlite.SQLiteConnection
import app.data.ConfigRepository
import app.json.ProgressConverters
import progress.CourseAssistantProgressInfo

/**
 * Missing from the tree, written from its caller (O0.A_2.z) and the same step in app.ui.UiActionLambda kind 15 (which
 * is not in the build): kind 15 resets the course's progress rows, zeroing progress, point and passed and storing info.
 */
class RepositoryTask(
    private val owner: ConfigRepository,
    private val info: CourseAssistantProgressInfo,
    private val courseId: String,
    private val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE EnhancementProgress SET  progress = 0 , point = 0 , passed = 0 , progress_info = ? WHERE course_id = ? ")
        try {
            statement.bindText(1, ProgressConverters.serialize(info))
            statement.bindText(2, courseId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
