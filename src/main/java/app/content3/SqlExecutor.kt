// Bridge: the database connection WordAnimationCoroutine (kind 1, a table clear) runs its statements on.
package app.content3

typealias SqlExecutor = androidx.sqlite.SQLiteConnection
