package com.melritia.shiva.worker

import androidx.datastore.core.DataStore

/** Writes the store's value as [transform] returns it from the current one (`store.update { copy(...) }`). */
suspend fun <T> DataStore<T>.update(transform: T.() -> T): T = updateData { it.transform() }
