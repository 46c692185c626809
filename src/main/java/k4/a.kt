package k4

typealias a = androidx.sqlite.SQLiteConnection
