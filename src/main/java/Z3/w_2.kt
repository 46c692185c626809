// Bridge to androidx.room.RoomDatabase (ContentCallback kind 10, its onClosed reference).
package Z3

typealias w_2 = androidx.room.RoomDatabase
