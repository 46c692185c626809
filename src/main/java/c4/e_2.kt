// Bridges to androidx.sqlite's SupportSQLiteConnection (a: over a database), as
// app.adapters.StateWrapper names them.
package c4

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.driver.SupportSQLiteConnection

fun a(db: SupportSQLiteDatabase): SQLiteConnection = SupportSQLiteConnection(db)
