// WorkTaskFunction kind 20 reads the work spec DAO (WorkDatabase.workSpecDao, obfuscated C) and two of its generated
// private fields, its database and the prepared "reset scheduled state" statement, by reflection.
package work.tasks

import android.content.Context
import androidx.room.RoomDatabase
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.room.SharedSQLiteStatement
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpecDao_Impl

// The continuation's WorkManager and its database and context, under kinds 19 and 20's names.
internal val WorkContinuationImpl.environment: WorkManagerImpl get() = workManagerImpl
internal val WorkManagerImpl.database: WorkDatabase get() = workDatabase
internal val WorkManagerImpl.context: Context get() = applicationContext

internal fun WorkDatabase.C(): WorkSpecDao_Impl = workSpecDao() as WorkSpecDao_Impl

private fun WorkSpecDao_Impl.field(name: String): Any? =
    WorkSpecDao_Impl::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

internal val WorkSpecDao_Impl.database: RoomDatabase get() = field("__db") as RoomDatabase
internal val WorkSpecDao_Impl.resetScheduledStatement: SharedSQLiteStatement
    get() = field("__preparedStmtOfResetScheduledState") as SharedSQLiteStatement
