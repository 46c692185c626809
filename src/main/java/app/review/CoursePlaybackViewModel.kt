/*
 * Drives the word review screen's pronunciation playback and the review state derived from course
 * content. Content flows from courseManager and the Leitner data store are combined into
 * StateFlows that share only while the UI collects them. Two init blocks launch CoursePlaybackTask
 * coroutines of kinds 0 to 4. isBusy is shared by the audio player, the now-playing contract and
 * playPronunciation, which either pauses audio or prepares the current course's US voice file at
 * an alternating speed. ensureProgressRecorded marks an unfinished course finished and then may
 * write the voice-setup preference.
 */
package app.review

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.AudioPlayer
import app.common.getCourseItemFilePath
import app.content2.CourseViewModel
import app.course.LessonState
import app.course.SkillType
import app.datastore.PreferenceUpdate
import v8.LeitnerRepository
import app.model.ContentType
import app.model.CourseItemType
import app.prefs.PreferenceFlow
import app.progress.ContentCountFlow
import app.settings.getPrimarySetting
import app.settings.getSystemSetting2
import app.sync2.ContentCaseLambda
import app.sync2.ProgressSummaryFunction
import app.ui4.AnimatedProgressSuspend
import com.melritia.shiva.model.content.VocabCourse
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class CoursePlaybackViewModel(
    val courseManager: CourseViewModel,
    val config: LeitnerRepository,
    context: Context
) : ViewModel(), app.nowplaying.NowPlayingModel {

    var autoPlayed = false

    /**
     * The course whose pronunciation last played at normal speed; playPronunciation compares it
     * with the current course to alternate speeds, and clears it after a slow play.
     */
    var lastPlayedCourse: VocabCourse? = null

    var job: Job? = null

    /**
     * Held weakly so the ViewModel does not keep the Context reachable; playPronunciation and
     * showVoiceSetupIfNeeded return without effect once it has been cleared.
     */
    val contextRef = WeakReference(context)

    val _currentCourseState = MutableStateFlow(ReviewWordState())
    public val courseState: StateFlow<ReviewWordState> = _currentCourseState.asStateFlow()

    /**
     * Shares courseManager's content state, collected on the IO dispatcher only while subscribed,
     * and reads as an empty list until the first value arrives.
     */
    public val progressFlow = courseManager.contentStateFlow
        .stateIn(viewModelScope + Dispatchers.IO, SharingStarted.WhileSubscribed(), emptyList())
    /**
     * The course on screen; while it is null, playPronunciation does nothing.
     */
    val currentCourseFlow = MutableStateFlow<VocabCourse?>(null)
    public val currentMatch = combine(config.leitnerDataStore, currentCourseFlow, ContentCaseLambda(3, null, 13))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    public val hasCourse = courseManager.contentFlowFor(ContentType.COURSE, SkillType.WORD)
    public val hasChallenge = courseManager.contentFlowFor(ContentType.CHALLENGE, SkillType.WORD)
    /**
     * Starts at 0; showVoiceSetupIfNeeded proceeds only when this value is above 0.
     */
    val hasWord = ContentCountFlow(hasCourse, 1)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    /**
     * Written by the audio player through PlayingFlag and exposed as isPlaying; while true,
     * playPronunciation pauses instead of starting playback.
     */
    val isBusy = MutableStateFlow(false)
    override val isPlaying get() = isBusy
    public val isFavorite = isBusy.asStateFlow()
    val dataStoreFlow = PreferenceFlow(getPrimarySetting(context).data, 14)
    val isCourseLoading = MutableStateFlow(false)
    val settingsFlow = MutableStateFlow(false)
    public val nextCourse = combine(
        dataStoreFlow,
        isCourseLoading,
        hasWord,
        settingsFlow,
        ProgressCombineLambda(this, null)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    public val progress = combine(progressFlow, hasCourse, ProgressSummaryFunction(3, null, 1))
        .stateIn(viewModelScope + Dispatchers.IO, SharingStarted.WhileSubscribed(), 0.0f)
    public val playEnabled = combine(progress, hasChallenge, AnimatedProgressSuspend(3, null))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    public val reviewState = combine(
        progressFlow,
        currentCourseFlow,
        playEnabled,
        nextCourse,
        ClearWordAction(5, null)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ReviewWordState())

    init {
        viewModelScope.launch(Dispatchers.IO, block = CoursePlaybackTask(this, null, 0))
    }

    val retryTrigger = MutableStateFlow(false)

    /** The review's events (ReviewSuspendLambda kind 2 plays the shown word's pronunciation on each). */
    val events = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** The voice hint's visibility (CourseSuspendLambda shows it ten seconds after a course arrives, the snack bar's close hides it). */
    val showVoiceHint = MutableStateFlow(false)

    /** The playback settings CourseSuspendLambda reads (whether a course's word is pronounced by itself). */
    val settings = PlaybackSettings(context, viewModelScope)
    public val showVoiceNotSupportedDialog =
        combine(progress, retryTrigger, progressFlow, VoiceDialogCondition(4, null)).stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(),
            false
        )

    val contextReady = PreferenceFlow(getSystemSetting2(context).data, 15)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    val ttsPlayer = AudioPlayer(exercise.PlayingFlag(isBusy))

    /**
     * Declared after ttsPlayer, so every property above is initialized before tasks 1 to 4 are
     * launched; kinds 3 and 4 run on the IO dispatcher.
     */
    init {
        viewModelScope.launch(block = CoursePlaybackTask(this, null, 1))
        viewModelScope.launch(block = CoursePlaybackTask(this, null, 2))
        viewModelScope.launch(Dispatchers.IO, block = CoursePlaybackTask(this, null, 3))
        viewModelScope.launch(Dispatchers.IO, block = CoursePlaybackTask(this, null, 4))
    }

    /**
     * Only a course not yet in LessonState.FINISHED is marked finished by its progressId, and only
     * then is the voice setup check made; an already finished course returns with no writes at
     * all.
     */
    suspend fun ensureProgressRecorded(course: VocabCourse) {
        // Mevcut state'i kontrol et
        if (course.progress.currentState == LessonState.FINISHED) {
            // Zaten FINISHED, daha fazla işlem gerekmiyor
            return
        }

        // markFinished ile güncelle
        val originalProgressId = course.progress.progressId
        courseManager.markFinished(originalProgressId)

        showVoiceSetupIfNeeded()
    }

    /**
     * Acts as a toggle: a tap while audio plays pauses it, otherwise the current course's
     * pronunciation file is prepared and its speed set.
     */
    fun playPronunciation() {
        val isBusy = isBusy.value
        if (isBusy) {
            ttsPlayer.pause()
            return
        }
        val context = contextRef.get() ?: return
        val course = currentCourseFlow.value ?: return
        val courseFilePath = getCourseItemFilePath(
            course.pronunciation_us_voice, context, CourseItemType.COURSE
        )
        ttsPlayer.prepareFile(courseFilePath, true)
        // Toggle slow/normal speed when playing the same course repeatedly
        if (lastPlayedCourse == course) {
            // For course A tapped three times while idle: the first tap plays at 1.0 and stores A,
            // the second finds A equal, plays at 0.7 and clears it, and the third plays at 1.0
            // again.
            ttsPlayer.setSpeed2(0.7f)
            lastPlayedCourse = null
        } else {
            ttsPlayer.setSpeed2(1.0f)
            lastPlayedCourse = course
        }
    }

    /**
     * Writes the preference only when dataStoreFlow's first value is exactly false (null or true
     * both return) and hasWord is above 0, a null count being treated as -1.
     */
    suspend fun showVoiceSetupIfNeeded() {
        val context = contextRef.get() ?: return
        val disabled = dataStoreFlow.first() != false
        if (disabled) return
        val hasCourse = (hasWord.first() ?: -1) > 0
        if (!hasCourse) return

        getPrimarySetting(context).updateData(PreferenceUpdate(2, null, 14))
    }
}
