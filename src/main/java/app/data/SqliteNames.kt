package app.data

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// SQLiteConnection and SQLiteStatement members under the short names the generated DAO code calls.
internal fun SQLiteConnection.i0(sql: String): SQLiteStatement = prepare(sql)
internal fun SQLiteStatement.d0(): Boolean = step()
internal fun SQLiteStatement.O(index: Int): String = getText(index)
internal fun SQLiteStatement.h(index: Int, value: Long) = bindLong(index, value)
internal fun SQLiteStatement.u(index: Int, value: String) = bindText(index, value)
internal fun SQLiteStatement.i(index: Int) = bindNull(index)
internal fun SQLiteStatement.bindLong(index: Int, value: Int) = bindLong(index, value.toLong())
internal fun SQLiteStatement.bindDouble(index: Int, value: Float) = bindDouble(index, value.toDouble())
internal fun SQLiteStatement.h(index: Int, value: Int) = bindLong(index, value.toLong())

/** The adm_task status column holds the constant name. */
internal fun stateToString(status: app.course.DownloadStatus): String = WorkStateDao.stateToString(status)

/** Room's insert adapter call under the name the generated write lambdas use. */
internal fun EntityInsertionAdapters.write(connection: SQLiteConnection, entities: Iterable<Any>) = insert(connection, entities)
