package app.sync2

import android.content.Context
import app.adm.AdmDownloadManager
import app.chain.ChainRepository
import app.content4.SpeakingContentLoader
import app.course.Speaking
import app.data.ConfigRepository
import app.data.ReviewDao
import app.data.getSavedSpeakings
import app.data.insertAll
import app.data.updateDownloadInfo
import app.shiva.core.AnalyticsLogger
import app.shiva.core.deleteFile
import app.storage.EncryptedPreferences
import com.melritia.shiva.model.content.SpeakingContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import androidx.lifecycle.SavedStateHandle
import app.content.model.ExtractionState
import app.model.CourseItemType
import app.util.Utils
import progress.ProgressInfo
import progress.SpeakingProgress
import progress.SpeakingProgress.SpeakingAnswer

/** The speaking content manager (singleton 42), as DictationViewModel and StoryRepository are for theirs (on the same base, whose
 *  download manager FetchContinuation kind 4 queues a speaking with). */
class SpeakingViewModel(
    context: Context,
    val speakingFileManager: SpeakingContentLoader,
    adm: AdmDownloadManager,
    val chainCalendarManager: ChainRepository,
    encryptedData: EncryptedPreferences,
    val eventLogger: AnalyticsLogger,
    val speakingRepository: ReviewDao,
    val contentProvider: ConfigRepository,
    speakingScope: CoroutineScope
) : EncryptedAdSession(encryptedData, adm, eventLogger, context) {
    val speakingContentState = MutableStateFlow(SpeakingContent())
    val speakingContentFlow = speakingContentState.asStateFlow()

    internal val selectedIdFlow = MutableStateFlow<String?>(null)

    /** The speaking on screen (SpeechSuspendLambda's finish body logs its title and records its id). */
    val speakingState = MutableStateFlow(Speaking(speaking_id = ""))

    /** The screen's playback settings, and the sentence whose audio is playing (null while none), as the screen's view model reads them. */
    val settings = MutableStateFlow(app.settings.SpeakingSettings())
    val playingSentence = MutableStateFlow<SpeakingContent.Sentence?>(null)
    /** The message the speaking screen shows, null when none (as the dictation manager's messageState). */
    val messageState = MutableStateFlow<String?>(null)

    /** The progress of the speaking opened last (as StoryRepository's progressFlow). */
    private val progressFlow = combine(selectedIdFlow, contentProvider.observeEnhancement(CourseItemType.SPEAKING)) { _, progress -> progress }

    /** Where loading the selected speaking's content stands. */
    val contentState = MutableStateFlow(ExtractionState.EXTRACTED)
    val sentences = speakingContentFlow.map { it.sentences }
    val userAnswers = progressFlow.map { it?.progressInfo?.speaking?.answers.orEmpty() }

    /** Opens the speaking the screen's route names (SPEAKING_DETAIL_ID). */
    suspend fun restoreState(savedStateHandle: SavedStateHandle) {
        val speakingId = savedStateHandle.get<String>("SPEAKING_DETAIL_ID") ?: return
        selectedIdFlow.value = speakingId
        // The speaking opened before keeps no sentences on screen while this one loads.
        speakingContentState.value = SpeakingContent()
        Utils.updateMessage(contentProvider, speakingId, CourseItemType.SPEAKING)
        val speaking = speakingRepository.getSavedSpeakings().firstOrNull { it.speaking_id == speakingId } ?: return
        speakingState.value = speaking
        contentState.value = ExtractionState.EXTRACTING
        speakingContentState.value = speakingFileManager.loadSpeaking(speaking) ?: SpeakingContent()
        contentState.value = ExtractionState.EXTRACTED
    }

    /** Stores the answers as the opened speaking's progress; nothing is saved while no progress entry exists. */
    suspend fun saveAnswers(answers: List<SpeakingAnswer>) {
        val progress = progressFlow.first() ?: return
        contentProvider.saveRecord(progress.copy(progressInfo = ProgressInfo(speaking = SpeakingProgress(answers))))
    }

    suspend fun refreshUpdates(speakings: List<Speaking>) {
        speakingRepository.insertAll(speakings)
        val saved = speakingRepository.getSavedSpeakings()
        // Entries whose stored copy has an older update code get the new code and URL, and their
        // previously saved file is deleted.
        val outdated = speakings.filter { speaking ->
            saved.any { it.speaking_id == speaking.speaking_id && it.update_code < speaking.update_code }
        }
        for (speaking in outdated) {
            speakingRepository.updateDownloadInfo(speaking.speaking_id, speaking.update_code, speaking.download_url)
            deleteFile(saved.firstOrNull { it.speaking_id == speaking.speaking_id }?.filePath ?: "")
        }
    }
}
