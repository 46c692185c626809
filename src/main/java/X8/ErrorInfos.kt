package X8

import app.ui.screens.ApiError
import app.ui.screens.ErrorInfo

/** The error a screen shows for [error] (the app helper under its R8 name). */
fun toErrorInfo(error: ApiError?): ErrorInfo = ErrorInfo(error)
