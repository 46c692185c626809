package sqlite

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** Written from its caller, WorkTaskFunction kind 1 (the framework open helper's lazy delegate): what it reads. */
interface OpenHelperConfig {
    val context: Context
    val name: String?
    val callback: SupportSQLiteOpenHelper.Callback
    val useNoBackupDirectory: Boolean
    val allowDataLossOnRecovery: Boolean
    val writeAheadLoggingEnabled: Boolean
}
