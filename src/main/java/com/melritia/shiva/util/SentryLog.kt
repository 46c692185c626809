package com.melritia.shiva.util

import android.util.Log
import io.sentry.SentryLevel

/** The app's event log (the messaging service's token event): Sentry is not served here, so events go to logcat. */
object SentryLog {
    @JvmStatic
    fun event(name: String, message: String, level: SentryLevel) {
        Log.i(name, "$message (${level.name})")
    }
}
