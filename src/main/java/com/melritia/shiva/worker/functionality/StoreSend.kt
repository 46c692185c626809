package com.melritia.shiva.worker.functionality

import androidx.datastore.core.DataStore

/** Writes the store's value as [transform] returns it. */
suspend fun <T> DataStore<T>.send(transform: suspend (T) -> T): T = updateData(transform)
