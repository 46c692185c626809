// Bridge: DataStore's CorruptionHandler as helper.AppHelper and app.adapters.StateWrapper implement it (c = handleCorruption).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")
package k2

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

interface c_2 : CorruptionHandler<Any?> {
    fun c(throwable: CorruptionException): Any?
    override suspend fun handleCorruption(ex: CorruptionException): Any? = c(ex)
}
