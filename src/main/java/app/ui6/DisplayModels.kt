// The error info a screen shows for an API error, under the name its Kotlin callers use (X8.toErrorInfo).
package app.ui6

import app.ui.screens.ApiError
import app.ui.screens.ErrorInfo

fun ApiError.asDisplayModel(): ErrorInfo = X8.toErrorInfo(this)
