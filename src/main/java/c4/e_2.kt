// Bridges to Room's RoomSQLiteQuery (e_2) and androidx.sqlite's SupportSQLiteConnection (a: over a database), as
// app.adapters.StateWrapper names them.
package c4

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.driver.SupportSQLiteConnection

typealias e_2 = androidx.room.RoomSQLiteQuery

fun a(db: SupportSQLiteDatabase): SQLiteConnection = SupportSQLiteConnection(db)
