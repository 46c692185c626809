package adapter

typealias InsertAdapter<T> = androidx.room.EntityInsertAdapter<T>
