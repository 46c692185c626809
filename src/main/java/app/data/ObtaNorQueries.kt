/*
 * Declares a DAO contract for ObtaNor rows and the blocking statements that read them all or
 * replace them all on a caller-supplied connection. Each row's content column is JSON that Gson
 * parses into the section type from the ObtaNorContentConverter$toSection$type$1 token. replaceAll
 * empties the table first and then hands the new list to the insert adapter on the same
 * connection.
 */
package app.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.ObtaNor
import com.google.gson.Gson
import com.melritia.shiva.database.`ObtaNorContentConverter$toSection$type$1`
import kotlinx.coroutines.flow.Flow

/** The ObtaNor (video stories) DAO; PlanDao implements it. */
interface FeedDao {
    fun getAllVideos(): Flow<List<ObtaNor>>

    suspend fun updateVideoStories(videoStories: List<ObtaNor>)
}

/** The ObtaNor reads of PlanDao; the content column holds the sections as JSON. */
object ObtaNorQueries {
    @JvmStatic
    fun all(connection: SQLiteConnection): List<ObtaNor> {
        val statement = connection.prepare("SELECT * FROM ObtaNor")
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val storyId = getColumnIndexOrThrow(statement, "story_id")
            val code = getColumnIndexOrThrow(statement, "code")
            val content = getColumnIndexOrThrow(statement, "content")
            val thumbnail = getColumnIndexOrThrow(statement, "thumbnail")
            val title = getColumnIndexOrThrow(statement, "title")
            // The generic Type is built once before the loop and reused for each row.
            val type = `ObtaNorContentConverter$toSection$type$1`().type
            val result = mutableListOf<ObtaNor>()
            while (statement.step()) {
                // A new Gson instance parses each row's content with that type. Malformed JSON
                // throws from fromJson, and no list is returned.
                result.add(
                    ObtaNor(
                        statement.getLong(id).toInt(), statement.getLong(storyId).toInt(), statement.getText(code),
                        Gson().fromJson(statement.getText(content), type), statement.getText(thumbnail), statement.getText(title),
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }

    /** The stored stories are replaced by the given ones. */
    @JvmStatic
    fun replaceAll(connection: SQLiteConnection, adapter: EntityInsertAdapter, videoStories: List<ObtaNor>) {
        val statement = connection.prepare("DELETE FROM ObtaNor")
        try {
            statement.step()
        } finally {
            statement.close()
        }
        // The insert runs only after the DELETE statement is closed, on the same connection. An
        // empty list leaves the table empty, and whether delete and insert commit together depends
        // on the caller's transaction.
        adapter.insert(connection, videoStories)
    }
}
