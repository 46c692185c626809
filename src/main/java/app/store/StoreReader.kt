// Bridge to androidx.datastore.core.DataStoreImpl (library-internal; FetchContinuation kind 15 reads through it).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.store

internal typealias StoreReader = androidx.datastore.core.DataStoreImpl<*>
