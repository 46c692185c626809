package app.sync2

import io.appmetrica.analytics.AppMetrica

/** Reports an exception to AppMetrica when executed (AnalyticsLogger.logException). */
class BackgroundTaskRunner(private val exception: Exception) {
    fun execute() = AppMetrica.reportUnhandledException(exception)
}
