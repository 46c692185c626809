package k4

typealias a = androidx.sqlite.SQLiteConnection
typealias c = androidx.sqlite.SQLiteStatement
typealias c_2 = androidx.sqlite.SQLiteStatement
