package app.fetch

import app.adm.AdmDownloadManager
import app.content.model.ExtractionState
import app.content4.DictationContentLoader
import app.conversation.suspendCall
import app.course.Dictation
import app.sync2.DictationViewModel
import app.download.CourseItemType
import app.shiva.core.AnalyticsLogger
import app.sync2.EncryptedAdSession
import app.text.StringFormatter
import com.melritia.shiva.util.ModelFirebase
import kotlin.coroutines.Continuation

// The members FetchContinuation's download kinds (2-4) use, under the names it gives them: the session's download
// manager queues the item, the title and description are joined for it, the download is logged.

internal val EncryptedAdSession.downloader: AdmDownloadManager get() = adm

internal fun AdmDownloadManager.sendMessage(
    url: String, description: String, type: CourseItemType, targetId: Int, itemKey: String?, continuation: Continuation<Any?>,
): Any? = suspendCall(continuation) { enqueueDownload(url, description, type, targetId, itemKey) }

/** The parts joined in order. */
internal fun StringFormatter.concat(first: String?, separator: String, second: String?): String = first + separator + second

internal fun AnalyticsLogger.log(eventName: String, params: List<ModelFirebase>) = logEvent(eventName, params)

// The dictation extraction kind (1): the content manager's loader extracts the file, its extraction state follows.

internal val DictationViewModel.dictationContent get() = dictationContentState
internal val DictationViewModel.contentExtractor: DictationContentLoader get() = dictationFileManager
internal fun DictationContentLoader.extract(dictation: Dictation) = loadDictation(dictation)

internal fun DictationViewModel.setDownloadState(state: ExtractionState) {
    extractionState.value = state
}
