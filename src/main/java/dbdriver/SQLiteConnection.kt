package dbdriver

typealias SQLiteConnection = androidx.sqlite.SQLiteConnection
