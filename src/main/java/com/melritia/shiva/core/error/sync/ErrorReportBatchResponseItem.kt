/*
 * Pairs a client report UUID with its status; kotlinx decoding requires both fields.
 */
package com.melritia.shiva.core.error.sync

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ErrorReportBatchResponseItem(
    val clientReportUuid: String,
    val status: String,
)
