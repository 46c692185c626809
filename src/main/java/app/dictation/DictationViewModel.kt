package app.dictation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.course.EnhancementProgress
import app.lesson.state.SelectedDictateWord
import app.shiva.core.AnalyticsLogger
import app.sync2.DictationManager
import com.melritia.shiva.model.content.DictationContent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The dictation screen's view model (ServiceFactory case 18) over the dictation content manager: the selected word
 * with the typed answer, the hint switch, the counts of the opened dictation's progress, and the answered words.
 */
class DictationViewModel(
    val manager: DictationManager,
    val eventLogger: AnalyticsLogger,
    context: Context,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /** The word whose answer is being given; its userEnteredText is the typed answer. */
    val answerFlow = MutableStateFlow<SelectedDictateWord?>(null)
    val hintsEnabled = MutableStateFlow(true)
    val isBusy = MutableStateFlow(false)
    @JvmField
    val helpWordState = MutableStateFlow<DictationHelpWord?>(null)
    val store = MessageStore(manager.messageState)
    val contentState: StateFlow<DictationContent> get() = manager.dictationContentFlow
    val eventLogger4: AnalyticsLogger get() = eventLogger
    val dictationRepository get() = manager.dictationRepository

    /** Correct answers and the word count stored in the opened dictation's progress. */
    val dictationStatus: StateFlow<DictationStatus> = manager.progressDetailsFlow.map { details ->
        DictationStatus(details?.detectedWords?.count { it.answerIsCorrect } ?: 0, details?.totalWordsCount ?: 0)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, DictationStatus(0, 0))

    /** The choices order kept for [currentWord] (IncorrectWordsCollector). */
    var currentWord: String? = null
    var cache: Map<String, Int>? = null

    fun setCurrentChallenge(word: SelectedDictateWord?) = answerFlow.update { word }
    fun setUserAnswer(answer: String?) = answerFlow.update { it?.copy(userEnteredText = answer) }
    fun setHintsEnabled(enabled: Boolean) = hintsEnabled.update { enabled }
    fun setUserEnteredAnswer(answer: String?) {
        setUserAnswer(answer)
        setHintsEnabled(true)
    }
    fun updateWord(word: SelectedDictateWord?) = setCurrentChallenge(word)
    fun resetUserAnswer(answer: String?) = setUserAnswer(answer)
    fun dismissCurrentSelectedWord() = setCurrentChallenge(null)
    fun selectWord(word: SelectedDictateWord?) = setCurrentChallenge(word)
    fun setAnswer(answer: String?) = setUserAnswer(answer)
    fun setFinished(finished: Boolean) = setHintsEnabled(finished)
    fun setInput(word: SelectedDictateWord?) = setCurrentChallenge(word)
    fun setResult(answer: String?) = setUserAnswer(answer)
    fun setEditable(enabled: Boolean) = setHintsEnabled(enabled)

    /** The challenge of the sentence [sentenceId] whose correct or shown word is [showingWord]; null if none. */
    suspend fun findChallenge(sentenceId: Int, showingWord: String?): DictationContent.Sentence.Challenge? {
        val sentence = manager.dictationContentFlow.first().sentences.firstOrNull { it.id == sentenceId } ?: return null
        return sentence.challenges?.firstOrNull { it.correctWord == showingWord || it.incorrectWord == showingWord }
    }

    /** The first challenge, in content order, whose word is not answered yet; null when all are. */
    suspend fun findNextChallenge(): DictationHelpWord? {
        val answered = manager.sentenceWords.first().orEmpty().map { it.correctWord }
        for (sentence in manager.dictationContentFlow.first().sentences) {
            sentence.challenges?.forEachIndexed { index, challenge ->
                if (challenge.correctWord !in answered) return DictationHelpWord(sentence.id, challenge, index)
            }
        }
        return null
    }

    /** The message the dictation manager shows, under the name the screen's callbacks use. */
    class MessageStore(val message: MutableStateFlow<String?>)

    companion object {
        /** findChallenge as its frame (SentenceContinuation) resumes it. */
        @JvmStatic
        fun findChallenge(host: DictationViewModel, sentenceId: Int, showingWord: String?, continuation: Continuation<Any?>): Any? =
            suspend { host.findChallenge(sentenceId, showingWord) }.startCoroutineUninterceptedOrReturn(continuation)

        /** findNextChallenge as its frame (ChoicesContinuation) resumes it. */
        @JvmStatic
        fun findNextChallenge(host: DictationViewModel, continuation: Continuation<Any?>): Any? =
            suspend { host.findNextChallenge() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The words answered in the opened dictation, from its stored progress (as ContentMapper kind 6 maps them). */
val DictationManager.sentenceWords: Flow<List<SelectedDictateWord>?>
    get() = progressDetailsFlow.map { details ->
        details?.detectedWords?.map {
            SelectedDictateWord(
                sentenceId = it.sentenceId, showingWord = it.correctWord, correctWord = it.correctWord,
                incorrectWord = it.incorrectWord, startOffset = 0, geometryOffset = null, answerIsCorrect = it.answerIsCorrect
            )
        }
    }

/** The opened dictation's id: the progress of answers is stored under it. */
val DictationManager.spokenText: MutableStateFlow<String?> get() = selectedIdFlow
val DictationManager.dictationContent: StateFlow<DictationContent> get() = dictationContentFlow
val DictationManager.progress: DictationProgressWriter get() = DictationProgressWriter(this)

/** Writes a dictation's progress over its stored entry (keeping the entry's id and stamps). */
class DictationProgressWriter(private val manager: DictationManager) {
    suspend fun save(progress: EnhancementProgress) {
        val stored = manager.selectedProgressFlow.first()?.takeIf { it.courseId == progress.courseId }
        manager.contentProvider.saveRecord(stored?.copy(progressInfo = progress.progressInfo) ?: progress)
    }
}
