package app.data

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.course.EnhancementProgress
import app.model.CourseItemType
import kotlinx.coroutines.flow.Flow

/** EnhancementProgress insert adapters under the names the write lambdas use: first keeps a row, second replaces it. */
internal val ConfigRepository.firstQueries: EntityInsertionAdapters get() = (this as EnhancementProgressDao).progressInsert
internal val ConfigRepository.secondQueries: EntityInsertionAdapters get() = (this as EnhancementProgressDao).progressReplace

internal fun EntityInsertionAdapters.write(connection: SQLiteConnection, entity: Any) = insert(connection, entity)

/** The EnhancementProgress reads and writes behind ConfigRepository's members (EnhancementProgressDao). */
object EnhancementQueries {
    /**
     * StoryRepository's progress of a content type: the entry of the item of [type] opened last (opening an item stamps
     * its last_opened_at, so this follows the selection); null while none is stored. Runs again whenever the table changes.
     */
    @JvmStatic
    fun observeEnhancement(dao: EnhancementProgressDao, type: CourseItemType): Flow<EnhancementProgress?> =
        createFlow(dao.database, false, arrayOf("EnhancementProgress")) { connection ->
            val statement = connection.prepare("SELECT * FROM `enhancementprogress` where `course_type` = ? ORDER BY last_opened_at DESC LIMIT 1")
            try {
                statement.bindText(1, type.value)
                if (statement.step()) readEnhancementProgress(statement) else null
            } finally {
                statement.close()
            }
        }

    /** The entry of the item [courseId] of [type], null while none is stored (the story answers' reset). */
    @JvmStatic
    suspend fun findEnhancement(dao: EnhancementProgressDao, type: CourseItemType, courseId: String): EnhancementProgress? =
        performSuspending(dao.database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM `enhancementprogress` where `course_type` = ? AND `course_id` = ? LIMIT 1")
            try {
                statement.bindText(1, type.value)
                statement.bindText(2, courseId)
                if (statement.step()) readEnhancementProgress(statement) else null
            } finally {
                statement.close()
            }
        }

    /** StoryRepository: writes the entry, replacing the stored one of its id. */
    @JvmStatic
    suspend fun saveRecord(dao: EnhancementProgressDao, progress: EnhancementProgress) {
        performSuspending(dao.database, false, true) { dao.progressReplace.insert(it, progress) }
    }
}

private fun readEnhancementProgress(statement: SQLiteStatement): EnhancementProgress {
    fun column(name: String) = getColumnIndexOrThrow(statement, name)
    return EnhancementProgress(
        statement.getLong(column("id")).toInt(), statement.getText(column("course_id")),
        ListConverters.toCourseItemType(statement.getText(column("course_type"))),
        RoomConverters.parseProgressInfo(statement.getText(column("progress_info"))), statement.getLong(column("passed")) != 0L,
        statement.getDouble(column("progress")).toFloat(), statement.getLong(column("point")).toInt(),
        statement.getLong(column("last_opened_at")), statement.getLong(column("updated_at")), statement.getLong(column("_synced")) != 0L,
    )
}
