/*
 * Records a downloaded file's path on one row keyed by _id: mode 0 targets Course and any other
 * mode targets Speaking. Both writes clear _update_required and set the downloaded flag from the
 * boolean, 1 for true and 0 for false.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class FilePathDownloadUpdate(
    val id: Int,
    val path: String,
    val mode: Int,
    val downloaded: Boolean
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        when (mode) {
            0 -> {
                // Course is matched on _id here, not on course_id as in the other Course updates.
                val statement = connection.prepare("UPDATE Course SET _file_path=?, _update_required = 0, _downloaded = ?  WHERE _id = ?")
                try {
                    statement.bindText(1, path)
                    statement.bindLong(2, if (downloaded) 1L else 0L)
                    statement.bindLong(3, id.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            else -> {
                val statement = connection.prepare("UPDATE Speaking SET file_path=?, _update_required = 0, downloaded = ?  WHERE _id =?")
                try {
                    statement.bindText(1, path)
                    statement.bindLong(2, if (downloaded) 1L else 0L)
                    statement.bindLong(3, id.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
