// Bridge: DataStore's store under the names app.ui.compose2.UiEventCollector kind 8 uses (its update collector: while
// the in-memory cache has not reached its final state, the store re-reads its data into the cache; the members are in
// app.ui.compose2.CachedStoreMembers).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.store

import androidx.datastore.core.DataStoreImpl

internal typealias CachedStore = DataStoreImpl<*>
