/*
 * Builds SQL update or delete statements for three row types and fills their placeholders from an
 * entity. The kind value picks both the statement and how it is filled, so the two always match. b
 * returns the SQL text for the current kind, and a writes the entity's values into a prepared
 * statement in the same column order as that text. Kinds 0 and 1 update adm_task and ChatContent
 * rows, kind 2 deletes a LearningChain by id, and any other kind updates a LearningChain.
 */
package app.data

import app.course.ChatContent
import app.course.DownloadTask
import app.course.LearningChain
import androidx.sqlite.SQLiteStatement

class EntityWriteAdapter : Z3.c {
    /**
     * Set once at construction, so b and a always see the same kind and fill the positions of the
     * matching SQL text.
     */
    val kind: Int

    /**
     * With no arguments the adapter defaults to kind 2, the LearningChain delete by id.
     */
    constructor() : super() {
        kind = 2
    }

    // The first argument is accepted but not used.
    constructor(database: Any?, kind: Int) : super() {
        this.kind = kind
    }

    /**
     * Each UPDATE lists id in SET and repeats it after WHERE, so it has one more placeholder than
     * columns: 15 for adm_task, 17 for ChatContent, 6 for LearningChain. Kinds such as 3 or -1
     * fall to the OR IGNORE chain update, where a conflict skips the row instead of aborting.
     */
    override fun b(): String {
        return when (kind) {
            0 -> "UPDATE OR ABORT `adm_task` SET `id` = ?,`url` = ?,`title` = ?,`destPath` = ?,`totalBytes` = ?,`downloadedBytes` = ?,`status` = ?,`courseItemType` = ?,`courseDatabaseId` = ?,`courseId` = ?,`errorMessage` = ?,`checksumExpected` = ?,`checksumActual` = ?,`etag` = ? WHERE `id` = ?"
            1 -> "UPDATE OR ABORT `ChatContent` SET `id` = ?,`content_id` = ?,`chat_id` = ?,`ai` = ?,`ai_translate` = ?,`ai_translate_activated` = ?,`user` = ?,`user_translate` = ?,`grammar_issues` = ?,`hint` = ?,`duration` = ?,`hint_activated` = ?,`voice` = ?,`voice_path` = ?,`state` = ?,`syncedId` = ? WHERE `id` = ?"
            2 -> "DELETE FROM `LearningChain` WHERE `id` = ?"
            else -> "UPDATE OR IGNORE `LearningChain` SET `id` = ?,`start` = ?,`end` = ?,`dates` = ?,`synced` = ? WHERE `id` = ?"
        }
    }

    /**
     * Casts entity to the class that matches kind, so a mismatched entity throws
     * ClassCastException. Positions start at 1 and follow the column order returned by b.
     */
    override fun a(stmt: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val task = entity as DownloadTask
                stmt.u(1, task.id)
                stmt.u(2, task.url)
                stmt.u(3, task.title)
                stmt.u(4, task.destPath)
                stmt.h(5, task.totalBytes)
                stmt.h(6, task.downloadedBytes)
                // status is stored as the string from WorkStateDao.stateToString rather than as a
                // number.
                stmt.u(7, WorkStateDao.stateToString(task.status))
                stmt.u(8, task.courseItemType.value)
                stmt.h(9, task.courseDatabaseId)
                // For each nullable column, a null value calls i for that position instead of u,
                // so the !! branch only runs on non-null values.
                if (task.courseId == null) stmt.i(10) else stmt.u(10, task.courseId!!)
                if (task.errorMessage == null) stmt.i(11) else stmt.u(11, task.errorMessage!!)
                if (task.checksumExpected == null) stmt.i(12) else stmt.u(12, task.checksumExpected!!)
                if (task.checksumActual == null) stmt.i(13) else stmt.u(13, task.checksumActual!!)
                if (task.etag == null) stmt.i(14) else stmt.u(14, task.etag!!)
                // Position 15 is the WHERE placeholder, so the row whose id equals task.id is the
                // one that gets rewritten.
                stmt.u(15, task.id)
            }
            1 -> {
                val entry = entity as ChatContent
                stmt.h(1, entry.id)
                stmt.h(2, entry.content_id)
                stmt.h(3, entry.chat_id)
                stmt.u(4, entry.ai)
                stmt.u(5, entry.ai_translate)
                // Booleans are written as 1L or 0L, so aiTranslateActivated set to true is stored
                // as 1.
                stmt.h(6, if (entry.aiTranslateActivated) 1L else 0L)
                if (entry.user == null) stmt.i(7) else stmt.u(7, entry.user!!)
                if (entry.user_translate == null) stmt.i(8) else stmt.u(8, entry.user_translate!!)
                if (entry.grammar_issues == null) stmt.i(9) else stmt.u(9, entry.grammar_issues!!)
                if (entry.hint == null) stmt.i(10) else stmt.u(10, entry.hint!!)
                stmt.h(11, entry.duration)
                stmt.h(12, if (entry.hintActivated) 1L else 0L)
                if (entry.voice == null) stmt.i(13) else stmt.u(13, entry.voice!!)
                if (entry.voice_path == null) stmt.i(14) else stmt.u(14, entry.voice_path!!)

                // state is stored by its name, so renaming a state value changes what new rows
                // hold.
                val stateName = entry.state?.name
                if (stateName == null) stmt.i(15) else stmt.u(15, stateName)

                val syncedIdNum = entry.syncedId
                // syncedId is widened to Long before it is bound.
                if (syncedIdNum == null) stmt.i(16) else stmt.h(16, syncedIdNum.toLong())
                stmt.h(17, entry.id)
            }
            2 -> {
                val target = entity as LearningChain
                stmt.h(1, target.id)
            }
            else -> {
                val chain = entity as LearningChain
                stmt.h(1, chain.id)
                stmt.h(2, chain.start)
                stmt.h(3, chain.end)
                // chainDates is turned into a single string by AppUtils.serializeChainDates before
                // it is bound.
                stmt.u(4, AppUtils.serializeChainDates(chain.chainDates))
                stmt.h(5, if (chain.synced) 1L else 0L)
                stmt.h(6, chain.id)
            }
        }
    }
}
