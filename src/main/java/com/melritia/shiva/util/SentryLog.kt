package com.melritia.shiva.util

import io.sentry.Sentry
import io.sentry.SentryLevel

/** The app's event log (the messaging service's token event), sent to Sentry (a no-op until Sentry is initialized). */
object SentryLog {
    @JvmStatic
    fun event(name: String, message: String, level: SentryLevel) {
        Sentry.captureMessage("$name: $message", level)
    }
}
