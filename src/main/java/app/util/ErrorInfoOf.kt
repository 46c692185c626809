package app.util

import app.ui.screens.ApiError
import app.ui.screens.ErrorInfo

/** The error info the fetch screen shows for [error] (NetworkStateHandler's name for X8.toErrorInfo). */
fun errorInfoOf(error: ApiError?): ErrorInfo = X8.toErrorInfo(error)
