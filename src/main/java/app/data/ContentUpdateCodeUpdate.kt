/*
 * Marks one downloadable content item as needing an update by storing a new update code and
 * download URL and setting _update_required to 1. The branch picks the table and its key column: 0
 * is Dictation, 1 is Speaking and any other value is Story. Each branch prepares its own
 * statement, binds it, steps once and closes it.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class ContentUpdateCodeUpdate(
    private val downloadUrl: String,
    private val updateCode: Int,
    private val branch: Int,
    private val itemId: String,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (branch) {
            0 -> {
                val statement =
                    connection.prepare("UPDATE Dictation SET update_code=? , _update_required = 1 , download_url=? WHERE dictation_id=?")
                try {
                    // Bind indexes follow the placeholder order: update code, then URL, then item
                    // id. The Int code is widened to Long for bindLong.
                    statement.bindLong(1, updateCode.toLong())
                    statement.bindText(2, downloadUrl)
                    statement.bindText(3, itemId)
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when binding or step throws.
                    statement.close()
                }
            }

            1 -> {
                val statement =
                    connection.prepare("UPDATE Speaking SET update_code=? , _update_required = 1 , download_url=? WHERE speaking_id=?")
                try {
                    statement.bindLong(1, updateCode.toLong())
                    statement.bindText(2, downloadUrl)
                    statement.bindText(3, itemId)
                    statement.step()
                } finally {
                    statement.close()
                }
            }

            else -> {
                val statement =
                    connection.prepare("UPDATE Story SET update_code=? , _update_required = 1 , download_url=? WHERE story_id=?")
                try {
                    statement.bindLong(1, updateCode.toLong())
                    statement.bindText(2, downloadUrl)
                    statement.bindText(3, itemId)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
