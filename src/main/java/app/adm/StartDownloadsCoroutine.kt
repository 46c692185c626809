package app.adm

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 1 (HomeViewModel's start): clears the download manager's last message. */
class StartDownloadsCoroutine(private val adm: AdmDownloadManager, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adm.reset()
}
