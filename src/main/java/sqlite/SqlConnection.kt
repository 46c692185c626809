package sqlite

typealias SqlConnection = androidx.sqlite.SQLiteConnection
