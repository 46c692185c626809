/*
 * Exposes the dictation list, the selected dictation, its progress and its loaded content as
 * flows. The derived flows build on dictationListFlow and on contentFlow, whose map keyed by
 * dictation id supplies progress. selectDictation writes selectedIdFlow before loading, so the
 * selection flows switch at once. updateDictations stores incoming entries and deletes the files
 * of those whose update code rose.
 */
package app.sync2

import android.content.Context
import app.data.getDictationById
import app.data.getDictations
import app.data.getSavedDictations
import app.data.insertAll
import app.data.updateDownloadInfo
import com.melritia.shiva.model.content.DictationContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class DictationViewModel (
    context: Context,
    val dictationFileManager: app.content4.DictationContentLoader,
    adm: X7.AdmDownloadManager,
    val chainCalendarManager: O7.ChainRepository,
    encryptedData: S7.EncryptedPreferences,
    val eventLogger: app.shiva.core.AnalyticsLogger,
    val dictationRepository: U7.UserDao,
    val contentProvider: U7.ConfigRepository,
    dictationScope: CoroutineScope
):BaseContentViewModel(encryptedData,adm, eventLogger,context) {

    val downloadedFlow= adm.downloadStatus
    val messageState = MutableStateFlow<String?>(null)
    val selectedIdFlow = MutableStateFlow<String?>(null)
    private val contentFlow = contentProvider.observeContent(b8.ContentType.DICTATION)
    /**
     * combine waits until all five sources have emitted once. After that, it re-emits the
     * repository list whenever any of them changes, so list consumers refresh on every input. An
     * upstream error ends the flow without emitting.
     */
    val dictationListFlow = combine(
        dictationRepository.getDictations(),
        userDataFlow,
        downloadsFlow,
        premiumFlow,
        contentFlow
    ) { dictations, _, _, _, _ -> dictations }.catch { }
    /**
     * Emits null when the id matches no entry. Only a change of dictation_id passes, so later
     * edits to the same item are not re-emitted. The upstream runs only while there are
     * collectors.
     */
    val selectedContentFlow = combine(selectedIdFlow, dictationListFlow) { id, dictations ->
        dictations.firstOrNull { it.dictation_id == id }
    }.conflate()
        .distinctUntilChangedBy { it?.dictation_id }
        .stateIn(dictationScope, SharingStarted.WhileSubscribed(), V7.DictationItem())
    val selectedProgressFlow = combine(selectedIdFlow, contentFlow) { id, progress -> progress[id] }
    val dictationContentState = MutableStateFlow(DictationContent())
    val extractionState = MutableStateFlow(app.content.model.ExtractionState.EXTRACTED)
    val dictationContentFlow = dictationContentState.asStateFlow()
    /**
     * Follows the key order of the progress map: keys a and c with a list holding a and b yield
     * just a.
     */
    val downloadState = combine(dictationListFlow, contentFlow) { dictations, progress ->
        val result = ArrayList<V7.DictationItem>()
        progress.keys.forEach { addDictationById(result, dictations, it) }
        result
    }
    val progressDetailsFlow = selectedProgressFlow.map { it?.progressInfo?.dictation }
    val screenState = combine(dictationContentFlow, progressDetailsFlow) { content, details -> content to details }

    /**
     * A null or unmatched id adds nothing, and only the first match is added.
     */
    internal fun addDictationById(result: ArrayList<V7.DictationItem>, dictations: List<V7.DictationItem>, dictationId: String?) {
        if (dictationId != null) {
            dictations.firstOrNull { it.dictation_id == dictationId }?.let { result.add(it) }
        }
    }

    // Percentage of completed items in the selected dictation's progress
    suspend fun getProgressPercent(): Int {
        // Returns 0 when nothing is selected or the entry has no dictation details.
        val progress = selectedProgressFlow.first() ?: return 0
        val details = progress.progressInfo.dictation ?: return 0
        val total = details.totalWordsCount
        val completed = details.detectedWords.filter { it.answerIsCorrect }
        // The result is truncated: 3 correct of 12 gives 25, and 2 of 3 gives 66.
        return (completed.size.toFloat() / total * 100).toInt()
    }

    /**
     * Stored copies are read after the insert. With a stored code of 3 and an incoming code of 4,
     * the item gets its new code and URL stored and its old file deleted; equal codes are left
     * alone.
     */
    suspend fun updateDictations(dictations: List<V7.DictationItem>) {
        dictationRepository.insertAll(dictations)
        val saved = dictationRepository.getSavedDictations()
        // Entries whose stored copy has an older update code
        val outdated = dictations.filter { dictation ->
            saved.any { it.dictation_id == dictation.dictation_id && it.update_code < dictation.update_code }
        }
        for (dictation in outdated) {
            dictationRepository.updateDownloadInfo(dictation.dictation_id, dictation.update_code, dictation.download_url)
            val filePath = saved.firstOrNull { it.dictation_id == dictation.dictation_id }?.filePath ?: ""
            pb.deleteFile(filePath)
        }
    }

    /**
     * The id is set first so the selection flows follow at once, and the loaded content then
     * replaces dictationContentState inside performAction.
     */
    suspend fun selectDictation(dictationId: String) {
        selectedIdFlow.update { dictationId }
        contentProvider.selectContent(dictationId, b8.ContentType.DICTATION)
        val dictation = dictationRepository.getDictationById(dictationId)
        performAction {
            dictationContentState.value = dictationFileManager.loadContent(dictation)
        }
    }
}
