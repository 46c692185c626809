package workspecs

/** WorkTaskFunction kind 20's name for the work spec DAO's prepared "reset scheduled state" statement. */
typealias ResetScheduledStatement = androidx.room.SharedSQLiteStatement
