package app.challenge.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.AudioPlayer
import app.audio.GeneralSfxManager
import app.content2.CourseViewModel
import app.course.CourseProgress
import app.challenge.state.SectionChallengeUiState
import app.course.SectionKind
import app.result.AnswerResult
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.CourseDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import answers.ChallengeAnswer
import answers.ChoiceAnswer
import answers.OptionAnswer
import answers.TextAnswer
import app.course.LessonState
import app.lesson.ContentType
import challengerules.AnswerType
import challengerules.answerType
import uistate.ChallengeUiState
import kotlinx.coroutines.launch
import listener.StateListener
import java.lang.ref.WeakReference

/**
 * Missing from the tree, written from its callers (ServiceFactory 68 builds it; ChoiceChallenge, SentenceBuildChallenge and
 * SpeechChallenge submit to it; ChallengeAnswerSubmitter, SectionUpdater and ShivaSuspendLambda kind 2 read it): the
 * section challenges' view model. Waits in src/unbuilt until app.content2.CourseViewModel builds.
 */
class ChallengeViewModel(
    val courseManager: CourseViewModel,
    val generalSfxManager: GeneralSfxManager,
    context: Context,
) : ViewModel() {

    var isSubmitting = false

    val selectedChallenge = MutableStateFlow<SectionKind?>(null)

    var setCurrentSectionJob: Job? = null

    var challengeCompletedJob: Job? = null

    // The challenge's audio (SyncSuspendLambda kind 2): not played while a dialog is open; a play while playing stops it.
    val contextRef = WeakReference(context)
    var isDialogOpen = false
    /** How many times the challenge audio was replayed (UiActionLambda kind 7), null before the first replay. */
    val replayCounter = MutableStateFlow<Int?>(null)
    val isAudioPlaying = MutableStateFlow(false)
    val audioPlayer = AudioPlayer(object : StateListener {
        override fun onDone() {}
        override fun onFlag(value: Boolean) { isAudioPlaying.value = value }
    })

    /**
     * The challenge has judged the answer. A right one finishes its progress with the correct sound; a wrong one (a
     * skip sends "Challenge Skipped") finishes it keeping [answer] as the incorrect answer, with the incorrect sound.
     */
    fun submitAnswer(challenge: Challenge, result: AnswerResult, answer: String, progress: CourseProgress) {
        val outcome = if (result == AnswerResult.TRUE) app.challenge.AnswerResult.PASSED else app.challenge.AnswerResult.SKIPPED
        // The answered challenge stays on show, with its feedback, until next.
        shownIndex.value = uiState.value.index
        viewModelScope.launch {
            isChecking.value = true
            try {
                ChallengeAnswerSubmitter(this@ChallengeViewModel, progress, outcome, answer).awaitCompletion()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                errors.emit(e.message ?: e.toString())
            } finally {
                isChecking.value = false
            }
        }
    }

    /** The challenge detail on show (DashboardSuspendLambda's last kind picks it from the list); [onShown] runs after. */
    val shownDetail = MutableStateFlow<CourseDetail?>(null)
    fun showChallengeDetail(detail: CourseDetail, onShown: (Any?) -> Any?) {
        shownDetail.value = detail
        onShown(detail)
    }

    /** The challenge a list row picked (CallbackHolder kind 7; its second argument, always false there, is not named). */
    val pickedChallenge = MutableStateFlow<Challenge?>(null)
    fun selectChallenge(challenge: Challenge, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
        pickedChallenge.value = challenge
    }

    /** Starts the section's challenges and selects it (SectionUpdater). */
    fun submitSection(section: SectionKind) = viewModelScope.launch { SectionUpdater(this@ChallengeViewModel).setCurrentSection(section) }

    /** showSectionChallenges' name for starting the section (keyed on the section): [submitSection]. */
    fun loadChallenges(section: SectionKind): Job {
        shownIndex.value = -1
        return submitSection(section)
    }

    // The challenge screen's state (app.challenge.ui.ChallengeScreenKt): the section's challenges (the course content's
    // challenge items of the selected section, as ContentMapper kind 26 keeps them), each with its stored progress row (the
    // content file's is not refreshed after an answer); the one on show is the first unfinished until an answer pins it
    // and next moves on; each challenge keeps one answer object while the screen lives.
    private val shownIndex = MutableStateFlow(-1)
    private val answers = HashMap<Int, ChallengeAnswer>()
    val uiState: StateFlow<ChallengeUiState> = combine(courseManager.courseDataFlow, courseManager.uiStateFlow.map { it.courseItems }, selectedChallenge, shownIndex) { sections, stored, section, shown ->
        val details = sections[section].orEmpty().filter { it.type == ContentType.CHALLENGE }
            .map { detail -> stored.firstOrNull { it.progressId == detail.progress.progressId }?.let { detail.copy(progress = it) } ?: detail }
        val firstOpen = details.indexOfFirst { it.progress.currentState != LessonState.FINISHED }.let { if (it < 0) details.lastIndex else it }
        val index = if (shown < 0) firstOpen else shown.coerceAtMost(details.lastIndex)
        val detail = details.getOrNull(index)
        val challenge = detail?.challenge ?: Challenge()
        ChallengeUiState(
            challenge = challenge,
            courseProgress = detail?.progress ?: CourseProgress(),
            showFeedback = detail?.progress?.currentState == LessonState.FINISHED,
            actionBase = detail?.let { answers.getOrPut(challenge.id) { answerFor(challenge) } },
            courseDetail = detail,
            isLastChallenge = index == details.lastIndex,
            challenges = details,
            index = index,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ChallengeUiState(isLoading = true))

    // Another version's section state, written by FlagUpdateJob and SelectionUpdateJob: the section's challenge screen
    // state, and the count of the section's solved challenges (counted once, SelectionUpdateJob kind 0). Its start (an
    // empty challenge and progress) is a guess: nothing in the tree gives one.
    @JvmField val challengeState = MutableStateFlow(SectionChallengeUiState(false, false, false, false, null, Challenge(), null, CourseProgress(), 0f))
    @JvmField var solvedCountLoaded = false
    val solvedCount = MutableStateFlow(0)
    fun setSolvedCount(count: Int) { solvedCount.value = count }

    /** The progress state of the challenge on show (ChallengeButtonFlowRow and ChallengeButtonClick read it). */
    val currentState: LessonState get() = uiState.value.courseProgress.currentState

    /** While an answer is being submitted. */
    val isChecking = MutableStateFlow(false)
    val messages = MutableSharedFlow<String>()
    val errors = MutableSharedFlow<String>()
    /** The hint (the question's description) is on show. */
    val hintShown = MutableStateFlow(false)
    val hasRecordPermission = MutableStateFlow(false)

    private fun answerFor(challenge: Challenge): ChallengeAnswer = when (challenge.answerType()) {
        // An arranged sentence's pieces are its correct answer's words, shuffled (the first commit's SentenceBuildChallenge).
        AnswerType.ARRANGE -> ChoiceAnswer(challenge.correct_answer.split(" ").shuffled())
        AnswerType.MULTIPLE_CHOICE -> ChoiceAnswer(challenge.answers)
        AnswerType.TRUE_FALSE, AnswerType.TRUE_FALSE_VOICE -> OptionAnswer(challenge.answers)
        AnswerType.TEXT, AnswerType.SPEECH -> TextAnswer()
    }

    /** The next challenge of the section (after the feedback of the one on show). */
    fun nextChallenge() {
        hintShown.value = false
        shownIndex.value = uiState.value.index + 1
    }

    /** Plays (or, while playing, stops) the challenge's audio: SyncSuspendLambda kind 2. */
    fun playChallenge(challenge: Challenge) {
        viewModelScope.launch { app.ui4.SyncSuspendLambda(2, this@ChallengeViewModel, challenge, false).invoke(null) }
    }

    fun openSubscription(navController: NavController) = navController.navigate("purchase")

    /** Reads the microphone permission again (after the request's answer). */
    fun refreshPermission() {
        val context = contextRef.get() ?: return
        hasRecordPermission.value = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }
}
