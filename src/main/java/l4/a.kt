// Bridge to androidx.sqlite.db.SupportSQLiteDatabase.
package l4

typealias a = androidx.sqlite.db.SupportSQLiteDatabase
