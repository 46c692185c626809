/*
 * Declares DAO contracts for coupons, transactions, game missions and chat topics, each pairing
 * removeAll with a bulk add or update, and reads the GameMission and transaction tables row by row
 * into entities. Each read prepares one statement, resolves every column index once before
 * stepping, converts rows inside the loop and closes the statement in finally even when a lookup
 * or conversion throws. A missing column makes getColumnIndexOrThrow throw before any row is read.
 */
package app.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.ChatTopic
import app.course.Coupon
import app.course.GameMission
import app.course.TaskCategory
import app.course.UserTransaction

/** The Cuppon DAO; GoalDao implements it. */
interface BookmarkDao {
    suspend fun removeAll()

    suspend fun addAll(cuppons: List<Coupon>)
}

/** The transaction DAO; ScenarioDao implements it. */
interface TransactionQueries {
    suspend fun removeAll()

    suspend fun update(transactions: List<UserTransaction>)
}

/** The GameMission DAO; ProgressDao implements it. */
interface DownloadDao {
    fun missionsFlow(): kotlinx.coroutines.flow.Flow<List<GameMission>>

    suspend fun removeAll()

    suspend fun addAll(missions: List<GameMission>)
}

/** The ChatTopics DAO; ExamDao implements it. */
interface QuizDao {
    suspend fun removeAll()

    suspend fun update(topics: List<ChatTopic>)
}

/** The GameMission and transaction reads (RoomQueryLambda kinds 1 and 20) of ProgressDao and ScenarioDao. */
object DashboardQueries {
    /** A stored type that names no TaskCategory reads as UNSPECIFIED. */
    @JvmStatic
    fun missions(connection: SQLiteConnection): List<GameMission> {
        val statement = connection.prepare("SELECT * FROM GameMission")
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val relationalId = getColumnIndexOrThrow(statement, "relational_id")
            val code = getColumnIndexOrThrow(statement, "code")
            val title = getColumnIndexOrThrow(statement, "title")
            val gem = getColumnIndexOrThrow(statement, "gem")
            val maxAchieve = getColumnIndexOrThrow(statement, "max_achieve")
            val type = getColumnIndexOrThrow(statement, "type")
            val result = mutableListOf<GameMission>()
            while (statement.step()) {
                val item = GameMission()
                // Integer columns are read as Long and narrowed with toInt, which keeps only the
                // low 32 bits of a larger stored value.
                item.id = statement.getLong(id).toInt()
                item.relational_id = statement.getLong(relationalId).toInt()
                item.code = statement.getText(code)
                item.title = statement.getText(title)
                item.gem = statement.getLong(gem).toInt()
                item.max_achieve = statement.getLong(maxAchieve).toInt()
                val typeName = statement.getText(type)
                // Matching is exact and case-sensitive, so a stored name that differs from an
                // entry only in letter case also falls back to UNSPECIFIED.
                item.type = TaskCategory.entries.singleOrNull { it.name == typeName } ?: TaskCategory.UNSPECIFIED
                result.add(item)
            }
            return result
        } finally {
            statement.close()
        }
    }

    @JvmStatic
    fun transactions(connection: SQLiteConnection): List<UserTransaction> {
        // transaction is an SQL keyword, so the table name has to stay in backquotes for the
        // statement to prepare.
        val statement = connection.prepare("SELECT * FROM `transaction`")
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val date = getColumnIndexOrThrow(statement, "date")
            val price = getColumnIndexOrThrow(statement, "price")
            val subscription = getColumnIndexOrThrow(statement, "subscription")
            val title = getColumnIndexOrThrow(statement, "title")
            val cupponId = getColumnIndexOrThrow(statement, "cuppon_id")
            val result = mutableListOf<UserTransaction>()
            while (statement.step()) {
                // The id and date columns are read as text; cuppon_id is the only column checked
                // for NULL, so a transaction without a coupon gets a null coupon id rather than 0.
                result.add(
                    UserTransaction(
                        statement.getText(id), statement.getText(date), statement.getLong(price).toInt(),
                        statement.getLong(subscription).toInt(), statement.getText(title),
                        if (statement.isNull(cupponId)) null else statement.getLong(cupponId).toInt()
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
