package app.ui6

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

object LottieComposeHelpers {
    @JvmStatic
    fun readTableSchema(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)
}
