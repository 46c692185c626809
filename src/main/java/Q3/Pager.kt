package Q3

// Bridge to androidx.paging.Pager (app.sync2.ObtaNorViewModel's comment pager).
typealias Pager<Key, Value> = androidx.paging.Pager<Key, Value>
