package X8

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteException
import androidx.sqlite.SQLiteStatement

/** Room's statement helpers under the merged name the generated code uses. */
object Y0_2 {
    @JvmStatic
    fun j0(stmt: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(stmt, name)

    /** Throws SQLiteException carrying the SQLite result code in its message. */
    @JvmStatic
    fun x0(errorCode: Int, message: String): Nothing = throw SQLiteException("Error code: $errorCode, message: $message")
}
