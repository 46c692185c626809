/*
 * Adds Dictation queries to UserDao as extension functions built on Room's createFlow and
 * performSuspending over the DAO's database. Every read goes through readDictations, which binds
 * optional text arguments, maps each row to a Dictation and closes the statement. Writes run in a
 * writable transaction, and reads in a read-only one with no transaction.
 */
package app.data

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.converters.parseStoryStyle
import app.course.Dictation
import kotlinx.coroutines.flow.Flow

// The Dictation reads and writes that app.sync2.DictationViewModel calls on UserDao, in Room's generated style.

fun UserDao.getDictations(): Flow<List<Dictation>> = createFlow(database, false, arrayOf("Dictation")) {
    // createFlow reruns this query and emits a fresh list each time the Dictation table changes.
    readDictations(it, "SELECT * FROM Dictation")
}

suspend fun UserDao.insertAll(dictations: List<Dictation>) {
    // The whole list is inserted inside one transaction, so a failure partway through leaves none
    // of it written.
    performSuspending(database, false, true) { userQuery.insert(it, dictations) }
}

suspend fun UserDao.getSavedDictations(): List<Dictation> = performSuspending(database, true, false) {
    readDictations(it, "SELECT * FROM Dictation")
}

suspend fun UserDao.updateDownloadInfo(dictationId: String, updateCode: Int, downloadUrl: String) {
    // invoke(it) runs the update object against the transaction's connection.
    performSuspending(database, false, true) { ContentUpdateCodeUpdate(downloadUrl, updateCode, 0, dictationId).invoke(it) }
}

suspend fun UserDao.getDictationById(dictationId: String): Dictation = performSuspending(database, true, false) {
    // Throws IllegalStateException when no row has the given dictation_id; when several rows
    // match, only the first is returned.
    readDictations(it, "SELECT * FROM Dictation where dictation_id = ?", dictationId).firstOrNull()
        ?: throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.course.Dictation>.")
}

private fun readDictations(connection: SQLiteConnection, sql: String, vararg args: String): List<Dictation> {
    val statement = connection.prepare(sql)
    try {
        // Arguments bind to the ? placeholders in order, starting at index 1; a call without
        // arguments binds nothing.
        args.forEachIndexed { i, arg -> statement.bindText(i + 1, arg) }
        val id = getColumnIndexOrThrow(statement, "_id")
        val dictationId = getColumnIndexOrThrow(statement, "dictation_id")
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
        val result = mutableListOf<Dictation>()
        while (statement.step()) {
            result.add(Dictation().apply {
                _id = statement.getLong(id).toInt()
                dictation_id = statement.getText(dictationId)
                download_url = statement.getText(downloadUrl)
                this.priority = statement.getLong(priority).toInt()
                this.title = statement.getText(title)
                this.description = statement.getText(description)
                // style is stored as text and parsed by parseStoryStyle; downloaded and
                // _update_required are integers, and any non-zero value means true.
                this.style = parseStoryStyle(statement.getText(style))
                update_code = statement.getLong(updateCode).toInt()
                this.cover = statement.getText(cover)
                this.downloaded = statement.getLong(downloaded) != 0L
                // file_path is the only column checked for NULL before it is read.
                this.filePath = if (statement.isNull(filePath)) null else statement.getText(filePath)
                this.updateRequired = statement.getLong(updateRequired) != 0L
            })
        }
        return result
    } finally {
        statement.close()
    }
}
