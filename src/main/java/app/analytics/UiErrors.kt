package app.analytics

import android.content.Context
import app.shiva.core.toErrorType
import app.ui.screens.ApiError
import app.ui.screens.ErrorInfo

/** A failure as the screens show it: its ApiError (the table in app.shiva.core), the error to show, or a message toast. */
object UiErrors {
    @JvmStatic
    fun classify(error: Throwable, log: Boolean): ApiError = error.toErrorType(log)

    @JvmStatic
    fun toUiError(error: ApiError): ErrorInfo = ErrorInfo(error)

    @JvmStatic
    fun showMessage(context: Context, message: String) = messages.Toasts.showToast(context, message)
}
