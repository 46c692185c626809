/*
 * Defines one error report for a batch upload as a kotlinx.serialization class; six fields cannot
 * be null (uuid, fingerprint, app version, occurrence count and both timestamps), and every other
 * field may be sent as null.
 */
package com.melritia.shiva.core.error.sync

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ErrorReportBatchItemDto(
    val clientReportUuid: String,
    val fingerprint: String,
    val exceptionClass: String?,
    val category: String?,
    val message: String?,
    val screen: String?,
    val useCase: String?,
    val stackTrace: String?,
    val breadcrumbsJson: String?,
    val metadataJson: String?,
    val appVersion: String,
    val locale: String?,
    val userId: Long?,
    val urlPath: String?,
    val httpMethod: String?,
    val httpStatus: Int?,
    val durationMs: Long?,
    val networkErrorType: String?,
    val responseBodySnippet: String?,
    val osVersion: String?,
    val deviceModel: String?,
    val sessionId: String?,
    val occurrenceCount: Int,
    val firstOccurredAt: Long,
    val lastOccurredAt: Long
)
