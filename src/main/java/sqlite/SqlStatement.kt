package sqlite

typealias SqlStatement = androidx.sqlite.SQLiteStatement
typealias SqlConnection = androidx.sqlite.SQLiteConnection
