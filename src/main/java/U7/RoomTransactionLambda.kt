package U7

import androidx.sqlite.SQLiteConnection
import app.course.Retention
import app.data.FavoriteDao

/** A write NotificationScheduler runs in a transaction: kind 8 saves a retention record through the DAO's retention adapter. */
class RoomTransactionLambda(val kind: Int, val dao: FavoriteDao, val entity: Any?) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            8 -> dao.favoriteQuery.insert(connection, entity as Retention)
        }
    }
}
