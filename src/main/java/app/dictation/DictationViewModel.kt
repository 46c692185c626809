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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import androidx.compose.material.BottomSheetValue
import app.course.Dictation
import app.lesson.state.ShowingDictateSentence
import com.melritia.shiva.model.content.firstIncorrectWord
import com.melritia.shiva.util.ModelFirebase
import progress.CourseAssistantProgressInfo
import progress.DictationProgress

/** The dictation's challenge count: the total its progress counts against. */
private val DictationContent.challengeCount get() = sentences.sumOf { it.challenges?.size ?: 0 }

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

    /** The correct answers stored in the opened dictation's progress, of its content's challenges (the first commit's CourseListQuery kind 0). */
    @Suppress("UNCHECKED_CAST")
    val dictationStatus: StateFlow<DictationStatus> = combine(
        manager.dictationContentFlow.map { it.challengeCount },
        manager.progressDetailsFlow.map { details -> details?.detectedWords?.filter { it.answerIsCorrect }.orEmpty() },
        app.sync2.CourseListQuery(3, null, 0) as suspend (Int, List<*>) -> DictationStatus
    ).stateIn(viewModelScope, SharingStarted.Eagerly, DictationStatus(0, 0))

    // The screen's state as DalteNo's showDictationScreen collects it, from the manager and the state above.

    /** The opened dictation (its title, description and style). */
    val course: StateFlow<Dictation> =
        manager.selectedContentFlow.map { it ?: Dictation() }.stateIn(viewModelScope, SharingStarted.Eagerly, Dictation())

    /** The selected word of a sentence (the word being answered). */
    val selectedSentence: Flow<SelectedDictateWord?> get() = answerFlow

    val status: Flow<DictationStatus?> get() = dictationStatus

    /**
     * The dictation's sentences as the list shows them, in content order (the first commit's HomeStateBuilder): each unanswered
     * challenge's word shows as its wrong word, the selected word and the help word marked.
     */
    val sentences: Flow<List<ShowingDictateSentence>> =
        combine(manager.dictationContentFlow, answerFlow, manager.sentenceWords, helpWordState) { content, word, answered, help ->
            app.continuation2.HomeStateBuilder.buildDictationSentences(content, word, answered.orEmpty(), help)
        }

    /** The selected word's choices (IncorrectWordsCollector: the challenge's words in a kept shuffled order). */
    @Suppress("UNCHECKED_CAST")
    val words: Flow<List<String>> = answerFlow.map { word ->
        (IncorrectWordsCollector(this, null) as suspend (SelectedDictateWord?, Int) -> List<String>)(word, 0)
    }

    /** The selected word's challenge state (ChallengeStateResolver); null while no word is selected. */
    @Suppress("UNCHECKED_CAST")
    val wordState: Flow<DictationWordState?> =
        combine(manager.dictationContentFlow, answerFlow, manager.sentenceWords) { content, word, answered ->
            if (word == null) null
            else (ChallengeStateResolver(4, null) as suspend (DictationContent, SelectedDictateWord?, List<SelectedDictateWord>) -> DictationWordState)(
                content, word, answered.orEmpty()
            )
        }

    /** The list position of the help word's sentence (the next unanswered challenge); null when there is none. */
    val scrollIndex: Flow<Int?> = combine(helpWordState, manager.dictationContentFlow) { help, content ->
        help?.let { word -> content.sentences.indexOfFirst { it.id == word.sentenceId }.takeIf { it >= 0 } }
    }

    /** Correct answers in percent of the dictation's words. */
    val progress: Flow<Int?> = dictationStatus.map { if (it.total > 0) it.currentCorrect * 100 / it.total else 0 }

    /** Every word of the dictation answered correctly. */
    val isCompleted: Flow<Boolean> = dictationStatus.map { it.total > 0 && it.currentCorrect == it.total }

    val title: Flow<String> = course.map { it.title }
    val subtitle: Flow<String?> = course.map { it.description }
    val resourceState: Flow<app.extraction.ResourceState> get() = manager.extractionState
    val isAnswerEnabled: Flow<Boolean> get() = hintsEnabled

    /** The dictation guide, shown when the screen opens until it is dismissed (no stored setting names it). */
    val showGuide = MutableStateFlow(true)

    fun dismissGuide() = showGuide.update { false }

    /** A collapsed sheet (by a gesture, the back button or an answer) leaves no word selected. */
    fun onSheetValueChanged(value: BottomSheetValue) {
        if (value == BottomSheetValue.Collapsed) dismissCurrentSelectedWord()
    }

    /**
     * A tap at [offset] in [sentence]: the word (or a typed challenge's gap) there is selected, and can be answered; a
     * challenge whose misspelt word it is comes with it (its correct word is the answer), else the word stands for itself.
     * A tap between words selects nothing.
     */
    suspend fun selectWordAt(sentence: ShowingDictateSentence, offset: Int) {
        val text = sentence.annotatedSentence.text
        val inWord = { c: Char -> c.isLetterOrDigit() || c == '_' }
        if (offset !in text.indices || !inWord(text[offset])) return
        var start = offset
        while (start > 0 && (inWord(text[start - 1]) || text[start - 1] == '\'')) start--
        var end = offset
        while (end < text.length && (inWord(text[end]) || text[end] == '\'')) end++
        val word = text.substring(start, end)
        val challenge = manager.dictationContentFlow.first().sentences.firstOrNull { it.id == sentence.sentenceId }
            ?.challenges?.firstOrNull { it.firstIncorrectWord() == word }
        val answered = manager.sentenceWords.first().orEmpty()
            .firstOrNull { it.sentenceId == sentence.sentenceId && challenge != null && it.correctWord == challenge.correctWord }
        setCurrentChallenge(
            SelectedDictateWord(
                sentenceId = sentence.sentenceId, showingWord = word, correctWord = challenge?.correctWord ?: word,
                incorrectWord = word, startOffset = start, geometryOffset = null, challenge = challenge,
                answerIsCorrect = answered?.answerIsCorrect ?: false
            )
        )
        // A wrong answer turned answering off (checkAnswer); the newly selected word takes its answer.
        setHintsEnabled(true)
    }

    /**
     * Checks the chosen answer of the selected word against its challenge (as the lowered screen's answer check does): hints follow
     * the result, the word is stored as answered in the dictation's progress with the given text, the typed answer is
     * cleared and the answer is logged. The result is whether it was right; null (nothing happens) with no word, no
     * answer or no challenge.
     */
    suspend fun checkAnswer(): Boolean? {
        val word = answerFlow.value ?: return null
        val typed = word.userEnteredText ?: return null
        val challenge = findChallenge(word.sentenceId, word.showingWord) ?: word.challenge ?: return null
        val isCorrect = challenge.correctWord == typed.trim()
        setHintsEnabled(isCorrect)
        val answered = manager.sentenceWords.first().orEmpty()
        val checked = word.copy(showingWord = challenge.correctWord, correctWord = challenge.correctWord, answerIsCorrect = isCorrect)
        val words = answered.filterNot { it.sentenceId == word.sentenceId && it.correctWord == challenge.correctWord } + checked
        val dictationId = manager.spokenText.value
        if (dictationId != null) {
            val total = manager.dictationContent.value.challengeCount
            val detected = words.map {
                DictationProgress.DetectedWord(it.correctWord, if (it.answerIsCorrect) "" else it.userEnteredText ?: it.incorrectWord, it.sentenceId, it.answerIsCorrect)
            }
            manager.progress.save(
                EnhancementProgress(
                    courseId = dictationId, courseType = app.course.CourseItemType.DICTATION,
                    progressInfo = CourseAssistantProgressInfo(DictationProgress(total, detected.size, detected))
                )
            )
        }
        updateWord(checked.copy(userEnteredText = null))
        eventLogger.logEvent("dictation_answered", listOf(ModelFirebase("answer_state", isCorrect.toString())))
        return isCorrect
    }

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
        val answered = manager.sentenceWords.first().orEmpty().map { it.sentenceId to it.correctWord }
        for (sentence in manager.dictationContentFlow.first().sentences) {
            sentence.challenges?.forEachIndexed { index, challenge ->
                if ((sentence.id to challenge.correctWord) !in answered) return DictationHelpWord(sentence.id, challenge, index)
            }
        }
        return null
    }

    /** The route's dictation (its DICTATION_DETAIL_ID) is selected, and its content loaded, as the screen opens: the first commit's SuspendTask kind 0. */
    init {
        viewModelScope.launch(block = SuspendTask(savedStateHandle, this, 0))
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
