package app.challenge.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.AudioPlayer
import app.audio.GeneralSfxManager
import app.content2.CourseViewModel
import app.course.CourseProgress
import app.course.SectionKind
import app.result.AnswerResult
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.CourseDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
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
        viewModelScope.launch { ChallengeAnswerSubmitter(this@ChallengeViewModel, progress, outcome, answer).awaitCompletion() }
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
    fun loadChallenges(section: SectionKind) = submitSection(section)
}
