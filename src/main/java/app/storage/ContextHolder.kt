package app.storage

/** A DataStore under the name the start-destination code casts its stores to. */
typealias ContextHolder<T> = androidx.datastore.core.DataStore<T>
