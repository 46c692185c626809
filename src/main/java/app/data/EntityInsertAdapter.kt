/*
 * Supplies Room with the INSERT statement and the value binding for one of five entity types,
 * chosen by classId: 0 Story, 1 UserTransaction, 2 UserMission, 3 ObtaNor, and any other value
 * VisitHistory. createQuery and bind must agree, because each bind index is the position of a ? in
 * the matching query; a column added to one needs the same change in the other. Every query uses
 * INSERT OR IGNORE, so a row that breaks a constraint is skipped without an error.
 */
package app.data

import app.course.Story
import app.course.UserMission
import app.course.UserTransaction
import app.course.ObtaNor
import app.course.VisitHistory
import com.google.gson.Gson
import androidx.sqlite.SQLiteStatement
import app.data.RoomConverters as AppHelper

class EntityInsertAdapter(val classId: Int) : androidx.room.EntityInsertAdapter<Any>() {

    /**
     * The owner argument is dropped; only classId is kept.
     */
    constructor(owner: Any?, classId: Int) : this(classId)

    /**
     * The entity is cast to the type that classId names, so passing any other type throws
     * ClassCastException.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (classId) {
            0 -> {
                val story = entity as Story
                statement.bindLong(1, story._id.toLong())
                statement.bindText(2, story.story_id)
                statement.bindLong(3, story.duration.toLong())
                statement.bindLong(4, story.wordsCount.toLong())
                statement.bindText(5, story.download_url)
                statement.bindLong(6, story.priority.toLong())
                statement.bindText(7, story.title)
                statement.bindText(8, story.description)
                statement.bindText(9, AppHelper.serializeStoryStyle(story.style))
                statement.bindLong(10, story.update_code.toLong())
                statement.bindText(11, story.cover)
                // Booleans are stored as 1 or 0, here and for the other flags below.
                statement.bindLong(12, if (story.downloaded) 1L else 0L)
                val filePath = story.filePath
                // A null file path binds SQL NULL; the other text fields are bound directly.
                if (filePath == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, filePath)
                }
                statement.bindLong(14, if (story.updateRequired) 1L else 0L)
            }
            1 -> {
                val userTransaction = entity as UserTransaction
                statement.bindText(1, userTransaction.id)
                statement.bindText(2, userTransaction.date)
                statement.bindLong(3, userTransaction.price.toLong())
                statement.bindLong(4, userTransaction.subscription.toLong())
                statement.bindText(5, userTransaction.title)
                // A missing coupon id is stored as NULL rather than as 0.
                val cupponId = userTransaction.cuppon_id
                if (cupponId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, cupponId.toLong())
                }
            }
            2 -> {
                val userMission = entity as UserMission
                statement.bindLong(1, userMission.id.toLong())
                statement.bindLong(2, userMission.missionId.toLong())
                statement.bindLong(3, userMission.date)
                statement.bindLong(4, if (userMission.synced) 1L else 0L)
            }
            3 -> {
                val obtaNor = entity as ObtaNor
                statement.bindLong(1, obtaNor.id.toLong())
                statement.bindLong(2, obtaNor.storyId.toLong())
                statement.bindText(3, obtaNor.code)
                val content = obtaNor.content
                // Content is turned into a JSON string with a new Gson instance and stored as
                // text.
                val json = Gson().toJson(content)
                statement.bindText(4, json)
                statement.bindText(5, obtaNor.thumbnail)
                statement.bindText(6, obtaNor.title)
            }
            else -> {
                val visitHistory = entity as VisitHistory
                statement.bindLong(1, visitHistory.id.toLong())
                statement.bindLong(2, visitHistory.time)
                statement.bindLong(3, visitHistory.hour)
            }
        }
    }

    override fun createQuery(): String {
        return when (classId) {
            // nullif(?, 0) turns an id of 0 into NULL, and any other id, such as 5, is inserted as
            // given. The transaction query has no nullif, so its text id always goes in unchanged.
            0 -> "INSERT OR IGNORE INTO `Story` (`_id`,`story_id`,`duration`,`words_count`,`download_url`,`priority`,`title`,`description`,`style`,`update_code`,`cover`,`downloaded`,`file_path`,`_update_required`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // The table name is backtick-quoted because TRANSACTION is an SQL keyword.
            1 -> "INSERT OR IGNORE INTO `transaction` (`id`,`date`,`price`,`subscription`,`title`,`cuppon_id`) VALUES (?,?,?,?,?,?)"
            2 -> "INSERT OR IGNORE INTO `UserMission` (`id`,`mission_id`,`date`,`synced`) VALUES (nullif(?, 0),?,?,?)"
            3 -> "INSERT OR IGNORE INTO `ObtaNor` (`id`,`story_id`,`code`,`content`,`thumbnail`,`title`) VALUES (nullif(?, 0),?,?,?,?,?)"
            else -> "INSERT OR IGNORE INTO `VisitHistory` (`id`,`time`,`hour`) VALUES (nullif(?, 0),?,?)"
        }
    }
}
