// WorkTaskFunction kind 1's names for androidx.sqlite's framework open helper (an internal class of the library): the
// helper over a database file and the holder of its database reference (kind 1 passes an empty one).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

fun FrameworkOpenHelper(
    context: Context,
    name: String?,
    refHolder: Any,
    callback: SupportSQLiteOpenHelper.Callback,
    allowDataLossOnRecovery: Boolean,
): SQLiteOpenHelper = FrameworkSQLiteOpenHelper.OpenHelper(
    context, name, refHolder as FrameworkSQLiteOpenHelper.DBRefHolder, callback, allowDataLossOnRecovery
)
