package app.data

import androidx.sqlite.SQLiteConnection

/** EnhancementProgress insert adapters under the names the write lambdas use: first keeps a row, second replaces it. */
internal val ConfigRepository.firstQueries: EntityInsertionAdapters get() = (this as EnhancementProgressDao).progressInsert
internal val ConfigRepository.secondQueries: EntityInsertionAdapters get() = (this as EnhancementProgressDao).progressReplace

internal fun EntityInsertionAdapters.write(connection: SQLiteConnection, entity: Any) = insert(connection, entity)

/**
 * StoryRepository's progress of a content type: the entry of the item of [type] opened last (opening an item stamps
 * its last_opened_at, so this follows the selection); null while none is stored. Runs again whenever the table changes.
 */
fun ConfigRepository.observeEnhancement(type: app.model.CourseItemType): kotlinx.coroutines.flow.Flow<app.course.EnhancementProgress?> =
    androidx.room.coroutines.createFlow((this as EnhancementProgressDao).database, false, arrayOf("EnhancementProgress")) { connection ->
        val statement = connection.prepare("SELECT * FROM `enhancementprogress` where `course_type` = ? ORDER BY last_opened_at DESC LIMIT 1")
        try {
            statement.bindText(1, type.value)
            if (statement.step()) readEnhancementProgress(statement) else null
        } finally {
            statement.close()
        }
    }

/** StoryRepository: writes the entry, replacing the stored one of its id. */
suspend fun ConfigRepository.saveRecord(progress: app.course.EnhancementProgress) {
    androidx.room.util.performSuspending((this as EnhancementProgressDao).database, false, true) { secondQueries.insert(it, progress) }
}

private fun readEnhancementProgress(statement: androidx.sqlite.SQLiteStatement): app.course.EnhancementProgress {
    fun column(name: String) = androidx.room.util.getColumnIndexOrThrow(statement, name)
    return app.course.EnhancementProgress(
        statement.getLong(column("id")).toInt(), statement.getText(column("course_id")),
        ListConverters.toCourseItemType(statement.getText(column("course_type"))),
        RoomConverters.parseProgressInfo(statement.getText(column("progress_info"))), statement.getLong(column("passed")) != 0L,
        statement.getDouble(column("progress")).toFloat(), statement.getLong(column("point")).toInt(),
        statement.getLong(column("last_opened_at")), statement.getLong(column("updated_at")), statement.getLong(column("_synced")) != 0L,
    )
}
