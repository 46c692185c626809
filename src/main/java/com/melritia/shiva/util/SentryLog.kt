package com.melritia.shiva.util

import io.sentry.Sentry
import io.sentry.SentryLevel

/** Records a named event with its message in Sentry (FirebaseMessage: a new messaging token). */
object SentryLog {
    fun event(name: String, message: String, level: SentryLevel) {
        Sentry.captureMessage("$name: $message", level)
    }
}
