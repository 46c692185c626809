/*
 * Stores a media file path on one row, with the table chosen by mode: 0 is the chat content's
 * voice_path, 1 a Dictation file, and any other value a Story file. Every mode except 0 also
 * clears _update_required and sets downloaded to 1.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class MediaPathUpdate(
    val path: String?,
    val id: Int,
    val mode: Int
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        when (mode) {
            0 -> {
                // Modes 0 and 1 need a non-null path; a null one throws NullPointerException
                // before any statement is prepared.
                val voicePath = path!!
                val statement = connection.prepare("UPDATE chatcontent SET voice_path=? WHERE id=?")
                try {
                    statement.bindText(1, voicePath)
                    statement.bindLong(2, id.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            1 -> {
                val filePath = path!!
                val statement = connection.prepare("UPDATE Dictation SET file_path=?, _update_required = 0, downloaded = ?  WHERE _id=?")
                try {
                    statement.bindText(1, filePath)
                    // downloaded is always 1 here and is not taken from a parameter.
                    statement.bindLong(2, 1L)
                    statement.bindLong(3, id.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Only this branch accepts a null path, writing NULL into file_path while still
                // marking the story as downloaded.
                val statement = connection.prepare("UPDATE Story SET file_path=?, _update_required = 0, downloaded = ? WHERE _id=?")
                val filePath = path
                try {
                    if (filePath == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, filePath)
                    }
                    statement.bindLong(2, 1L)
                    statement.bindLong(3, id.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
