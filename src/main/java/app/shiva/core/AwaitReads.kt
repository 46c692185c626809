package app.shiva.core

import android.content.Context
import app.network.ApiCaller
import java.lang.ref.WeakReference

/**
 * Runs one backend read (GameProductManager.observeProducts): [onLoading] true/false around it, then [save] and
 * [onResult] with the answer, or [onError] with the failure. Nothing runs once the context is gone.
 */
suspend fun <T> awaitReads(
    contextRef: WeakReference<Context>,
    onLoading: ((Boolean) -> Unit)?,
    onResult: suspend (T) -> Unit,
    onError: (suspend (Exception) -> Unit)?,
    request: suspend () -> T,
    save: suspend (T) -> Unit,
) = ApiCaller.execute(
    contextRef, { onLoading?.invoke(true) }, { onLoading?.invoke(false) }, request,
    { result -> save(result); onResult(result) }, { e -> onError?.invoke(e) },
)
