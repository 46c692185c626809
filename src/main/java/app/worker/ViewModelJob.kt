package app.worker

import app.download.HomeViewModel
import app.model.CourseItemType
import app.shiva.core.isOffline
import kotlinx.coroutines.CoroutineScope

/**
 * Missing from the tree, written from its caller (app.download.UiActionLambda kind 0: the offline speech engine's
 * dialog before the download, kind 2). Its body is the first commit's SetupSuspendLambda case 2 (src/unbuilt), written
 * against another version of the view model: the model is queued with the download manager only when online. That
 * version's status (NO_INTERNET / DOWNLOADING) has no field in this view model's state.
 */
class ViewModelJob(private val viewModel: Any, @Suppress("unused") private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cache = viewModel as HomeViewModel
        // true means offline. The download is queued only when online.
        val isRegistered = isOffline(cache.contextRef)
        if (!isRegistered) {
            // The host is a setting (shiva.downloadsUrl), as the API's base URL is.
            cache.adm.enqueueDownload(
                (System.getProperty("shiva.downloadsUrl") ?: "https://downloads.example/") + "model/model-en-us.zip",
                "\u062a\u0634\u062e\u06cc\u0635 \u06af\u0641\u062a\u0627\u0631 \u0622\u0641\u0644\u0627\u06cc\u0646",
                CourseItemType.VOSK_MODEL,
                -1,
                null,
            )
        }
    }
}
