package app.request

import android.content.Context
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * Missing from the tree, written from its caller (AppDataRepository.tryUnlock): runs [action] while the context is
 * still there; a failed connection goes to [onNoConnection], any other failure to [onError].
 */
suspend fun runWithContext(
    contextRef: WeakReference<Context>,
    onNoConnection: suspend () -> Unit,
    onError: suspend (Exception) -> Unit,
    action: suspend () -> Unit,
) {
    if (contextRef.get() == null) return
    try {
        action()
    } catch (e: IOException) {
        onNoConnection()
    } catch (e: Exception) {
        onError(e)
    }
}
