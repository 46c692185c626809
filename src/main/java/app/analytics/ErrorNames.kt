package app.analytics

import app.shiva.core.toErrorType
import app.ui.screens.ApiError

/**
 * A failure's error type under the name ShivaSuspendLambda (kind 9, a game products fetch failing) uses: the table in
 * app.shiva.core. [showAuth] is the caller's word on showing a sign-in error; the type does not depend on it.
 */
@Suppress("UNUSED_PARAMETER")
fun Throwable.asError(showAuth: Boolean = false): ApiError = toErrorType()
