package app.core

import android.content.Context
import app.ui.screens.ApiError
import java.lang.ref.WeakReference
import app.shiva.core.isOffline as offline
import app.shiva.core.toErrorType as errorType

/** app.shiva.core's network helpers under the receiver forms AdmMessageHandler calls. */
fun WeakReference<Context>.isOffline(): Boolean = offline(this)

fun Throwable.toErrorType(log: Boolean): ApiError = errorType(log)
