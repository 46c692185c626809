// Bridge: the private members of DataStore's store app.ui.compose2.UiEventCollector kind 8 uses (app.store.CachedStore),
// read by reflection: its in-memory cache, and the re-read of its data into that cache.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose2

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.DataStoreInMemoryCache
import app.work.privateFieldValue
import app.work.privateMethod
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal val DataStoreImpl<*>.cache: DataStoreInMemoryCache<*> get() = privateFieldValue(DataStoreImpl::class.java, "inMemoryCache")

internal suspend fun DataStoreImpl<*>.refreshCache(requireLock: Boolean): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    privateMethod(DataStoreImpl::class.java, "readDataAndUpdateCache").invoke(this, requireLock, continuation)
}
