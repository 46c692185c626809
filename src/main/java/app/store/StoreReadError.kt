// Bridge to androidx.datastore.core.ReadException (a failed read with the version it failed at), arguments in the caller's order.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.store

import androidx.datastore.core.ReadException

internal fun StoreReadError(version: Int, failure: Throwable): ReadException<Any?> = ReadException(failure, version)
