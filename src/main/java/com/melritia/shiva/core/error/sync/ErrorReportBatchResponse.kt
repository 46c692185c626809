/*
 * Holds a decoded batch reply as a list of per-report result items.
 */
package com.melritia.shiva.core.error.sync

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ErrorReportBatchResponse(
    val results: List<ErrorReportBatchResponseItem>,
)
