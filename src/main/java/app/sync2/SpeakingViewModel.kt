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

/** The speaking content manager (singleton 42), as DictationViewModel and StoryRepository are for theirs. */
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
) {
    val speakingContentState = MutableStateFlow(SpeakingContent())
    val speakingContentFlow = speakingContentState.asStateFlow()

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
