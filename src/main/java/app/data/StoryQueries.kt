/*
 * Reads and writes Story rows for a given LessonLookupDao through Room's createFlow and
 * performSuspending helpers, on the DAO's database. Every read, whether Flow, list or single row,
 * goes through readStories, which takes the SQL and text arguments, binds them in order and maps
 * each row by column name. Writes run as non-read-only transactions, while one-shot reads are
 * read-only without a transaction. story turns an empty result into an IllegalStateException
 * instead of returning null.
 */
package app.data

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.converters.parseStoryStyle
import app.course.Story
import kotlinx.coroutines.flow.Flow

/**
 * The Story reads and writes that app.sync2.StoryRepository calls on its story data source (LessonLookupDao's members), in
 * Room's generated style, with the SQL the tree gives (RoomQueryLambda, ConnectionAction kinds 11-12).
 */
object StoryQueries {
    @JvmStatic
    fun storiesFlow(dao: LessonLookupDao): Flow<List<Story>> = createFlow(dao.database, false, arrayOf("Story")) {
        readStories(it, "SELECT * FROM Story")
    }

    @JvmStatic
    suspend fun storiesList(dao: LessonLookupDao): List<Story> = performSuspending(dao.database, true, false) {
        readStories(it, "SELECT * FROM Story")
    }

    @JvmStatic
    suspend fun story(dao: LessonLookupDao, storyId: String): Story = performSuspending(dao.database, true, false) {
        // If several rows share the story_id, the first one returned is used; if none match, the
        // call throws instead of returning null.
        readStories(it, "SELECT * FROM Story where story_id = ?", storyId).firstOrNull()
            ?: throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.course.Story>.")
    }

    /** New stories are added; a stored story keeps its row (a newer update code comes by updateUrlAndUpdateCode). */
    @JvmStatic
    suspend fun addStories(dao: LessonLookupDao, stories: List<Story>) {
        // The insert runs in a write transaction through the DAO's lessonLookup adapter, so the
        // whole list commits as one unit.
        performSuspending(dao.database, false, true) { dao.lessonLookup.insert(it, stories) }
    }

    @JvmStatic
    suspend fun updateUrlAndUpdateCode(dao: LessonLookupDao, storyId: String, updateCode: Int, downloadUrl: String) {
        // Delegates to ContentUpdateCodeUpdate with the URL, code and story id, inside a write
        // transaction.
        performSuspending(dao.database, false, true) { ContentUpdateCodeUpdate(downloadUrl, updateCode, 2, storyId).invoke(it) }
    }
}

/**
 * Shared row mapper: prepares the given SQL, binds each text argument, reads every resulting row
 * into a new Story and closes the statement in finally.
 */
private fun readStories(connection: SQLiteConnection, sql: String, vararg args: String): List<Story> {
    val statement = connection.prepare(sql)
    try {
        // SQLite parameters are 1-based, hence i + 1: with one storyId argument, it binds to the
        // single ? in the WHERE clause.
        args.forEachIndexed { i, arg -> statement.bindText(i + 1, arg) }
        // Indices are resolved by name, so the mapping holds for any column order that SELECT *
        // returns.
        val id = getColumnIndexOrThrow(statement, "_id")
        val storyId = getColumnIndexOrThrow(statement, "story_id")
        val duration = getColumnIndexOrThrow(statement, "duration")
        val wordsCount = getColumnIndexOrThrow(statement, "words_count")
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
        val result = mutableListOf<Story>()
        while (statement.step()) {
            result.add(Story().apply {
                _id = statement.getLong(id).toInt()
                story_id = statement.getText(storyId)
                this.duration = statement.getLong(duration).toInt()
                this.wordsCount = statement.getLong(wordsCount).toInt()
                download_url = statement.getText(downloadUrl)
                this.priority = statement.getLong(priority).toInt()
                this.title = statement.getText(title)
                this.description = statement.getText(description)
                // The style column is JSON text parsed into Style; malformed JSON throws, and the
                // statement is still closed.
                this.style = parseStoryStyle(statement.getText(style))
                update_code = statement.getLong(updateCode).toInt()
                this.cover = statement.getText(cover)
                this.downloaded = statement.getLong(downloaded) != 0L
                // file_path is the only column read with a NULL check, so it is the only field
                // here that can come back null.
                this.filePath = if (statement.isNull(filePath)) null else statement.getText(filePath)
                this.updateRequired = statement.getLong(updateRequired) != 0L
            })
        }
        return result
    } finally {
        statement.close()
    }
}
