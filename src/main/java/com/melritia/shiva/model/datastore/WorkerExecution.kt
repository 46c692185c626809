package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * `hasEverSucceeded` returns `true` iff [lastSuccessAt] is not the sentinel `-1L`.
 */
@Keep
@Serializable
data class WorkerExecution(
    val lastSuccessAt: Long = -1L,
    val successCount: Int = 0,
) {
    /**
     * Any other value, including zero or negatives besides -1, counts as succeeded.
     */
    val hasEverSucceeded: Boolean get() = lastSuccessAt != -1L
}
