// WorkTaskFunction kind 1's name (merged kind 28) for androidx.sqlite's empty database reference holder.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNUSED_PARAMETER")
package holders

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

fun ReferenceHolder(kind: Int): Any = FrameworkSQLiteOpenHelper.DBRefHolder(null)
