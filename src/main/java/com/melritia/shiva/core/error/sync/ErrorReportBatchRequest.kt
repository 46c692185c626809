/*
 * Bundles a list of error report items with an eviction count into one serializable upload body.
 */
package com.melritia.shiva.core.error.sync

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ErrorReportBatchRequest(
    val items: List<ErrorReportBatchItemDto>,
    val evictedSinceLastSync: Int
)
