// Bridge to androidx.room.util.getColumnIndexOrThrow (the statement's column index by name), as ConnectionAction calls it.
package app.ui6

import androidx.sqlite.SQLiteStatement

object ScreenComponents {
    @JvmStatic fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)
}
