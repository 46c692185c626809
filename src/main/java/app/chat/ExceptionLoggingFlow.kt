/*
 * Reports chat failures. Each extension prints the stack trace, then logs an event named for the
 * failed action, carrying the error type name as its single parameter. It forwards the exception
 * itself only when the exception maps to UNKNOWN_ERROR.
 */
package app.chat

import app.shiva.core.toErrorType
import app.ui.screens.ApiError
import com.melritia.shiva.util.ModelFirebase

suspend fun ChatViewModel.logNewChatException(e: Exception) {
    e.printStackTrace()
    logger.logEvent(
        "new_chat_exception",
        listOf(
            ModelFirebase(
                key = "type",
                value = e.toErrorType(false).name
            )
        )
    )
    // Known error types are recorded only as the event. toErrorType(false) is evaluated a second
    // time here on each call.
    if (e.toErrorType(false) == ApiError.UNKNOWN_ERROR)
        logger.logException(e)
}

suspend fun ChatViewModel.logSendChatException(e: Exception) {
    e.printStackTrace()
    logger.logEvent(
        "send_chat_exception",
        listOf(
            ModelFirebase(
                key = "type",
                value = e.toErrorType(false).name
            )
        )
    )
    if (e.toErrorType(false) == ApiError.UNKNOWN_ERROR)
        logger.logException(e)
}

suspend fun ChatViewModel.logVoiceException(e: Exception) {
    e.printStackTrace()
    logger.logEvent(
        "get_voice_exception",
        listOf(
            ModelFirebase(
                key = "type",
                value = e.toErrorType(false).name
            )
        )
    )
    if (e.toErrorType(false) == ApiError.UNKNOWN_ERROR)
        logger.logException(e)
}
