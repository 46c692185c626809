package com.melritia.shiva.core.error

import androidx.annotation.Keep

/**
 * Structured error context.
 *
 * @param screen     The screen where the error occurred
 * @param useCase    The use case or operation that failed
 * @param userMessage The message to show the user
 * @param category   Optional error category
 * @param responseBody Optional raw API response body
 * @param metadata   Extra key-value pairs
 */
@Keep
data class ErrorContext(
    val screen: String,
    val useCase: String? = null,
    val userMessage: String,
    val category: ErrorCategory? = null,
    val responseBody: String? = null,
    val metadata: Map<String, String> = emptyMap()
)
