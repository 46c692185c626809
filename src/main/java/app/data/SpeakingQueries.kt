/*
 * Adds Speaking table reads and writes to ReviewDao as extension functions that run through Room's
 * performSuspending and createFlow helpers. Writes run with isReadOnly false inside a transaction,
 * while one-shot reads run read-only without a transaction. The Flow re-runs the same row mapping
 * each time Room invalidates the Speaking table. Every read goes through readSpeakings, which maps
 * each row by column name.
 */
package app.data

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.converters.parseStoryStyle
import app.course.Speaking
import kotlinx.coroutines.flow.Flow

// The Speaking reads and writes that app.sync2.SpeakingViewModel calls on ReviewDao, in Room's generated style.

suspend fun ReviewDao.insertAll(speakings: List<Speaking>) {
    // The insert runs as a non-read-only transaction, so all rows in the list commit together or
    // none do.
    performSuspending(database, false, true) { reviewQuery.insert(it, speakings) }
}

/**
 * This is a read-only, non-transactional one-shot read that returns a list, which is empty when
 * the table has no rows.
 */
suspend fun ReviewDao.getSavedSpeakings(): List<Speaking> = performSuspending(database, true, false) { readSpeakings(it) }

/** Every Speaking row, read again whenever the table changes (a download delivered to its row). */
fun ReviewDao.speakingsFlow(): Flow<List<Speaking>> = createFlow(database, false, arrayOf("Speaking")) { readSpeakings(it) }

/**
 * Prepares SELECT * on the given connection, maps each row into a new Speaking and closes the
 * statement in finally, even if mapping throws.
 */
private fun readSpeakings(connection: SQLiteConnection): List<Speaking> {
    val statement = connection.prepare("SELECT * FROM Speaking")
    try {
        val id = getColumnIndexOrThrow(statement, "_id")
        val speakingId = getColumnIndexOrThrow(statement, "speaking_id")
        val downloadUrl = getColumnIndexOrThrow(statement, "download_url")
        val priority = getColumnIndexOrThrow(statement, "priority")
        val title = getColumnIndexOrThrow(statement, "title")
        val description = getColumnIndexOrThrow(statement, "description")
        val style = getColumnIndexOrThrow(statement, "style")
        val updateCode = getColumnIndexOrThrow(statement, "update_code")
        val cover = getColumnIndexOrThrow(statement, "cover")
        val downloaded = getColumnIndexOrThrow(statement, "downloaded")
        val filePath = getColumnIndexOrThrow(statement, "file_path")
        val updateRequired = getColumnIndexOrThrow(statement, "_update_required")
        val result = mutableListOf<Speaking>()
        while (statement.step()) {
            result.add(Speaking().apply {
                _id = statement.getLong(id).toInt()
                speaking_id = statement.getText(speakingId)
                download_url = statement.getText(downloadUrl)
                this.priority = statement.getLong(priority).toInt()
                this.title = statement.getText(title)
                this.description = statement.getText(description)
                // The style column is JSON text, parsed by parseStoryStyle into a Style object.
                this.style = parseStoryStyle(statement.getText(style))
                // The update code is read as Long and narrowed to Int, the same width
                // updateDownloadInfo takes.
                update_code = statement.getLong(updateCode).toInt()
                this.cover = statement.getText(cover)
                // Boolean columns are stored as integers; any non-zero value reads as true.
                this.downloaded = statement.getLong(downloaded) != 0L
                // file_path is the only nullable column read here; it stays null until a path is
                // stored.
                this.filePath = if (statement.isNull(filePath)) null else statement.getText(filePath)
                this.updateRequired = statement.getLong(updateRequired) != 0L
            })
        }
        return result
    } finally {
        statement.close()
    }
}

suspend fun ReviewDao.updateDownloadInfo(speakingId: String, updateCode: Int, downloadUrl: String) {
    // Builds a ContentUpdateCodeUpdate with the URL, code and speaking id and runs it on the
    // transaction's connection.
    performSuspending(database, false, true) { ContentUpdateCodeUpdate(downloadUrl, updateCode, 1, speakingId).invoke(it) }
}
