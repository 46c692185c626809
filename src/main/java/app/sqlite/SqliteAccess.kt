package app.sqlite

import java.io.Closeable

/** The rows of a query, read column by column. */
class Cursor(private val cursor: android.database.Cursor) : Closeable {
    fun columnIndex(name: String): Int = cursor.getColumnIndex(name)

    fun moveToNext(): Boolean = cursor.moveToNext()

    fun getLong(column: Int): Long = cursor.getLong(column)

    fun getString(column: Int): String = cursor.getString(column)

    override fun close() = cursor.close()
}

/** A database that runs queries. */
class Database(private val db: androidx.sqlite.db.SupportSQLiteDatabase) {
    fun query(sql: String): Cursor = Cursor(db.query(sql))
}
