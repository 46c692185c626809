// Missing from the tree (another build's game record DAO; this build's schema has no table for it), written from
// MultiCaseCoroutine kind 12: its database, the record's insert (giving the row id) and its lookup by that id.
package app.database

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.entity.GameRecord

abstract class GameDaoImpl(val db: RoomDatabase) {
    abstract fun insert(connection: SQLiteConnection, record: GameRecord): Long

    abstract fun find(connection: SQLiteConnection, id: Long): GameRecord?
}
