// Bridge: DataStore's single-process store as DataStoreDelegate builds it (storage, init tasks, corruption handler, scope).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
package datastore

import androidx.datastore.core.CorruptionHandler
import androidx.datastore.core.InitializerApi
import androidx.datastore.core.Storage
import kotlinx.coroutines.CoroutineScope

/**
 * DataStore's internal store type, with its data type fixed to Any?.
 */
typealias DataStoreImpl = androidx.datastore.core.DataStoreImpl<Any?>

/**
 * The casts are unchecked: initTasks must hold suspend (InitializerApi<Any?>) -> Unit functions
 * and corruptionHandler must be a CorruptionHandler, or the failure shows only when the store uses
 * them.
 */
fun DataStoreImpl(storage: Storage<Any?>, initTasks: List<Any>, corruptionHandler: Any, scope: CoroutineScope): DataStoreImpl =
    androidx.datastore.core.DataStoreImpl(
        storage,
        initTasks as List<suspend (InitializerApi<Any?>) -> Unit>,
        corruptionHandler as CorruptionHandler<Any?>,
        scope,
    )
