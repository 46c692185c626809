/*
 * Describes one network error: request URL and method, HTTP status if known, elapsed duration,
 * error type, and optional exception and response text.
 */
package com.melritia.shiva.core.error

import androidx.annotation.Keep

@Keep
data class NetworkErrorContext(
    val url: String,
    val method: String,
    val httpStatus: Int?,
    val durationMs: Long,
    val errorType: NetworkErrorType,
    val exceptionClass: String? = null,
    val exceptionMessage: String? = null,
    val responseBody: String? = null
)
