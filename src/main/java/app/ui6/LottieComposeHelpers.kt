package app.ui6

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import java.io.InputStream

object LottieComposeHelpers {
    @JvmStatic
    fun readTableSchema(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)

    /** R8 outline of kotlin.io readBytes: the whole stream. */
    @JvmStatic
    fun readAllBytes(input: InputStream): ByteArray = input.readBytes()
}
