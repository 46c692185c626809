// Bridge to androidx.datastore.core.State (library-internal: the data store's read state).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.store

internal typealias StoreState = androidx.datastore.core.State<*>
