package app.analytics

import app.shiva.core.AnalyticsLogger

/** The exception report under the name the course fetch failure (MultiCaseCoroutine kind 9) calls. */
object Analytics {
    @JvmStatic
    suspend fun recordException(exception: Exception) = AnalyticsLogger.logException(exception)
}
