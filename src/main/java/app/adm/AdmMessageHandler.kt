/*
 * Holds the latest download error and the latest worker message as state flows. The error is
 * no-internet when the context reports offline, otherwise an HTTP status error from the failure's
 * code, falling back to one derived from its exception. reset sets it back to null.
 */
package app.adm

import android.content.Context
import app.core.isOffline
import app.core.toErrorType
import app.defaults.DownloadFailed
import app.shiva.core.httpStatusError
import app.ui.screens.ApiError
import app.ui.screens.ErrorInfo
import com.melritia.shiva.worker.adm.Message
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AdmMessageHandler(
    @ApplicationContext context: Context,
) {
    private val contextRef = WeakReference(context)

    val stateFlow = MutableStateFlow<ErrorInfo?>(null)
    val state = stateFlow.asStateFlow()

    fun attachWorkStatus(result: DownloadFailed) {
        val error = if (contextRef.isOffline()) {
            ApiError.NO_INTERNET
        } else {
            // If errorCode is set but httpStatusError returns null, the exception is still tried,
            // and if both give nothing, the stored ErrorInfo holds a null error.
            result.errorCode?.let { httpStatusError(it) } ?: run {
                result.exception?.toErrorType(true)
            }
        }
        stateFlow.update { ErrorInfo(error = error) }
    }

    /** The last message the download worker sent about a task. */
    val messageFlow = MutableStateFlow<Message?>(null)

    fun send(message: Message) {
        messageFlow.value = message
    }

    fun reset() {
        stateFlow.update { null }
    }
}
