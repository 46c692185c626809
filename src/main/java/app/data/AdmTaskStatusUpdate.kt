/*
 * Writes a download task's status and optional error message into its adm_task row, found by id,
 * each time it is invoked with an open connection.
 */
package app.data

import androidx.sqlite.SQLiteConnection
import app.course.DownloadStatus

/** WorkStateDao.updateState's statement: an adm_task row's status and error message by id. */
class AdmTaskStatusUpdate(
    private val status: DownloadStatus,
    private val errorMessage: String?,
    private val id: String,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE adm_task SET status = ?, errorMessage = ? WHERE id = ?")
        try {
            statement.bindText(1, WorkStateDao.stateToString(status))
            // A null message clears the column through bindNull instead of binding text.
            if (errorMessage == null) statement.bindNull(2) else statement.bindText(2, errorMessage)
            statement.bindText(3, id)
            statement.step()
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close()
        }
    }
}
