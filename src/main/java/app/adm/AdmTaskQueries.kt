/*
 * Reads and writes adm_task rows through the dao's Room database. Reads run through
 * performSuspending as read-only and outside a transaction; writes run writable and inside one.
 * Reads share readTasks, which turns each result row into a DownloadTask. Single-column writes
 * share execute, which prepares, binds, steps and closes one statement; insert and full update go
 * through the dao's taskQuery and taskWriter. observeActiveTasks uses createFlow, so it emits
 * again whenever adm_task changes.
 */
package app.adm

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.course.DownloadTask
import app.data.WorkStateDao
import kotlinx.coroutines.flow.Flow

// The adm_task reads and writes that DownloadQueue and AdmQueueWorker call on WorkStateDao, in Room's generated style.

/** Tasks not yet completed or canceled, oldest first. */
fun WorkStateDao.observeActiveTasks(): Flow<List<DownloadTask>> = createFlow(database, false, arrayOf("adm_task")) {
    // Ordering by rowid gives tasks in insertion order.
    readTasks(it, "SELECT * FROM adm_task WHERE status NOT IN ('COMPLETED', 'CANCELED') ORDER BY rowid")
}

/**
 * LIMIT 1 returns only the first match when several rows share a url; firstOrNull gives null when
 * none do.
 */
suspend fun WorkStateDao.getTaskByUrl(url: String): DownloadTask? = performSuspending(database, true, false) {
    readTasks(it, "SELECT * FROM adm_task WHERE url = ? LIMIT 1", url).firstOrNull()
}

suspend fun WorkStateDao.getTask(id: String): DownloadTask? = performSuspending(database, true, false) {
    readTasks(it, "SELECT * FROM adm_task WHERE id = ?", id).firstOrNull()
}

/**
 * Same lookup as getTask, under a second name.
 */
suspend fun WorkStateDao.getById(id: String): DownloadTask? = getTask(id)

/** The oldest QUEUED task. */
suspend fun WorkStateDao.getNextQueued(): DownloadTask? = performSuspending(database, true, false) {
    readTasks(it, "SELECT * FROM adm_task WHERE status = 'QUEUED' ORDER BY rowid LIMIT 1").firstOrNull()
}

suspend fun WorkStateDao.insert(task: DownloadTask) {
    // Writes pass isReadOnly false and inTransaction true, so each one commits as a unit.
    performSuspending(database, false, true) { taskQuery.insert(it, task) }
}

suspend fun WorkStateDao.update(task: DownloadTask) {
    performSuspending(database, false, true) { taskWriter.handle(it, task) }
}

/**
 * An id with no row changes nothing and raises no error here.
 */
suspend fun WorkStateDao.delete(id: String) = execute(this, "DELETE FROM adm_task WHERE id = ?") { bindText(1, id) }

suspend fun WorkStateDao.updateProgress(id: String, downloadedBytes: Long) =
    execute(this, "UPDATE adm_task SET downloadedBytes = ? WHERE id = ?") { bindLong(1, downloadedBytes); bindText(2, id) }

suspend fun WorkStateDao.updateTotal(id: String, totalBytes: Long) =
    execute(this, "UPDATE adm_task SET totalBytes = ? WHERE id = ?") { bindLong(1, totalBytes); bindText(2, id) }

/**
 * Every single-statement write goes through here; the finally closes the statement even when
 * binding or stepping throws.
 */
private suspend fun execute(dao: WorkStateDao, sql: String, bind: SQLiteStatement.() -> Unit) {
    performSuspending(dao.database, false, true) { connection ->
        val statement = connection.prepare(sql)
        try {
            statement.bind()
            // The boolean from step is ignored, since these writes return no rows.
            statement.step()
        } finally {
            statement.close()
        }
    }
}

internal fun readTasks(connection: SQLiteConnection, sql: String, vararg args: String): List<DownloadTask> {
    val statement = connection.prepare(sql)
    try {
        // Placeholders are 1-based, so args[0] binds to the first "?".
        args.forEachIndexed { i, arg -> statement.bindText(i + 1, arg) }
        // Column indexes are looked up by name once, before the loop. A missing column throws, and
        // the column order of SELECT * does not matter.
        val id = getColumnIndexOrThrow(statement, "id")
        val url = getColumnIndexOrThrow(statement, "url")
        val title = getColumnIndexOrThrow(statement, "title")
        val destPath = getColumnIndexOrThrow(statement, "destPath")
        val totalBytes = getColumnIndexOrThrow(statement, "totalBytes")
        val downloadedBytes = getColumnIndexOrThrow(statement, "downloadedBytes")
        val status = getColumnIndexOrThrow(statement, "status")
        val courseItemType = getColumnIndexOrThrow(statement, "courseItemType")
        val courseDatabaseId = getColumnIndexOrThrow(statement, "courseDatabaseId")
        val courseId = getColumnIndexOrThrow(statement, "courseId")
        val errorMessage = getColumnIndexOrThrow(statement, "errorMessage")
        val checksumExpected = getColumnIndexOrThrow(statement, "checksumExpected")
        val checksumActual = getColumnIndexOrThrow(statement, "checksumActual")
        val etag = getColumnIndexOrThrow(statement, "etag")
        val result = mutableListOf<DownloadTask>()
        while (statement.step()) {
            // Nullable text columns read as null instead of calling getText on a null value.
            fun text(index: Int) = if (statement.isNull(index)) null else statement.getText(index)
            // first throws NoSuchElementException if the stored type matches no CourseItemType
            // value; courseDatabaseId is read as a Long and narrowed to Int.
            val type = statement.getText(courseItemType)
            result.add(
                DownloadTask(
                    statement.getText(id), statement.getText(url), statement.getText(title), statement.getText(destPath),
                    statement.getLong(totalBytes), statement.getLong(downloadedBytes),
                    WorkStateDao.stringToState(statement.getText(status)),
                    CourseItemType.entries.first { it.value == type }, statement.getLong(courseDatabaseId).toInt(),
                    text(courseId), text(errorMessage), text(checksumExpected), text(checksumActual), text(etag),
                )
            )
        }
        return result
    } finally {
        statement.close()
    }
}
