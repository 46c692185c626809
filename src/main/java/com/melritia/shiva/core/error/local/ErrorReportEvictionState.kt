package com.melritia.shiva.core.error.local

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Holds the evicted row count used by error report cleanup.
 */
@Keep
@Serializable
data class ErrorReportEvictionState(val evictedRowCount: Int = 0)
