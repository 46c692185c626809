/*
 * Keeps the grammar screen's state and plays the lesson's sound. Lesson file names from the course
 * manager become a path in soundFile. refreshSelectedSound pairs that path with the stored grammar
 * speed in selectedSound, and each new pair is loaded into the Throttler. Playback position then
 * sets the played fraction and the shown rows, which are the progress rows that started before
 * that position plus a trailing empty row. The end of playback sets the finished flag that feeds
 * combinedState.
 */
package app.ui8

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content2.CourseViewModel
import app.course.CourseProgress
import app.course.SkillType
import app.model.ContentType
import app.model.RowType
import app.playback.Throttler
import app.settings.GrammarSpeed
import app.storage.systemSetting
import app.util.getCourseItemFilePath
import files.FileCategory
import com.melritia.shiva.model.content.GrammarCourse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GrammarViewModel(
    val courseManager: CourseViewModel,
    context: Context
) : ViewModel() {
    private var initialized = false
    /**
     * Read and written through property references by GrammarJobLauncher's runSingle calls.
     */
    var changeSelectedSoundJob: Job? = null
    var setGrammarFinishedJob: Job? = null

    val dataStore: DataStore<app.storage.UpdateApp2> = context.systemSetting
    /**
     * Reads VERY_SLOW until the data store's first value arrives. Eagerly collects from
     * construction, so refreshSelectedSound reads a current speed.
     */
    val dataState: StateFlow<GrammarSpeed> = dataStore.data
        .map { it.grammarSpeed }
        .stateIn(viewModelScope, SharingStarted.Eagerly, GrammarSpeed.VERY_SLOW)
    val coursesState = courseManager.uiStateFlow
        .map { it.selectedCourse() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val progressState: StateFlow<List<GrammarCourse>> = courseManager.contentProgressSumFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val grammarFinishedFlow: MutableStateFlow<Boolean>
    val combinedState: Flow<Triple<Boolean, List<GrammarCourse>, Int>>
    val courseFlow: Flow<List<GrammarCourse>>
    val lessonState: Flow<Pair<Int, CourseProgress?>>

    init {
        val challengeFlow = courseManager.grammarLessons(ContentType.CHALLENGE)
        val lessonIndexFlow = courseManager.uiStateFlow.map { it.lessonIndex() }
        grammarFinishedFlow = MutableStateFlow(false)
        // combine emits only after all three sources have emitted once. challengeFlow is mapped
        // separately here and in courseFlow, so each collector runs its own mapping.
        combinedState = combine(grammarFinishedFlow, challengeFlow.map { it.toCourseRows() }, courseManager.courseIdFlow, ::Triple)
        courseFlow = challengeFlow.map { it.toCourseRows() }
        lessonState = combine(lessonIndexFlow, courseManager.grammarProgressFlow, ::Pair)
    }

    private val debouncer = Throttler({ scheduleRefresh() }, { scheduleRefresh() }, 4)

    /**
     * Only addBlankCourseToEnd writes this, so after the first write the list always ends with one
     * EMPTY_ROW.
     */
    private val _courseState = MutableStateFlow<List<GrammarCourse>>(emptyList())
    val courseState: StateFlow<List<GrammarCourse>> = _courseState.asStateFlow()

    private val _showProgress = MutableStateFlow(0f)
    val showProgress = _showProgress.asStateFlow()

    private val _manualLesson = MutableStateFlow(false)
    val manualLesson = _manualLesson.asStateFlow()

    /** The grammar lesson's sound file in the course folder, found by prepareSounds. */
    private val soundFile = MutableStateFlow<String?>(null)
    /** The sound to play: the lesson's file at the chosen grammar speed. */
    val selectedSound = MutableStateFlow<Pair<String, GrammarSpeed>?>(null)

    /**
     * This block follows the declarations of debouncer, soundFile and selectedSound, so they are
     * set when it runs. prepareSounds never returns, so it gets its own coroutine.
     */
    init {
        viewModelScope.launch { prepareSounds(context) }
        // The sound goes to the player at its speed; while it plays, its position moves the played fraction and the rows
        // read so far (as a seek does, DispatchingCallback 11), and its end finishes the reading.
        viewModelScope.launch { selectedSound.collect { sound -> sound?.let { (file, speed) -> debouncer.load(file, speed.rate) } } }
        // A position of 30000 with a duration of 120000 gives 0.25. coerceAtLeast(1) keeps a zero
        // duration from dividing by zero.
        debouncer.onPosition = { position ->
            _showProgress.value = position.toFloat() / debouncer.player.duration.coerceAtLeast(1)
            updateProgress(position)
        }
        debouncer.onEnd = {
            _showProgress.value = 1f
            grammarFinishedFlow.value = true
        }
    }

    // After a second, pauses the player if it is playing, otherwise refreshes the sound and plays
    suspend fun scheduleRefresh() {
        // The playing state is read only after the wait, so the choice reflects the state at that
        // moment.
        delay(1000L)
        if (debouncer.isPlaying) {
            debouncer.pause()
        } else {
            updateSelectedSound()
            debouncer.play()
        }
    }

    fun updateSelectedSound() {
        viewModelScope.launch { refreshSelectedSound() }
    }

    fun addBlankCourseToEnd(courses: List<GrammarCourse>) {
        val newCourses = courses.toMutableList()
        newCourses.add(GrammarCourse(rowType = RowType.EMPTY_ROW))
        _courseState.update { newCourses }
    }

    fun filterLessonsByStartDate(maxStartTime: Int) {
        // Keeps rows whose startTime is strictly below the bound, in start order. Start times
        // 9000, 0 and 5000 with a bound of 6000 give 0, 5000 and the empty row.
        addBlankCourseToEnd(progressState.value.filter { it.startTime < maxStartTime }.sortedBy { it.startTime })
    }

    // The names app.actions.DispatchingCallback kinds 11/12 (another version's grammar screen) use: the grammar
    // player, the finished flag, the lesson lists and their row filter, and the played fraction.
    val player get() = debouncer
    val flagState get() = grammarFinishedFlow
    val courseList get() = progressState
    val displayedCourses get() = courseState
    val playedFraction get() = _showProgress
    fun appendPlaceholder(courses: List<GrammarCourse>) = addBlankCourseToEnd(courses)
    fun updateProgress(positionMillis: Int) = filterLessonsByStartDate(positionMillis)

    /**
     * A null lesson or file name stores null, which clears selectedSound.
     */
    private suspend fun prepareSounds(context: Context) = courseManager.grammarLessonFlow.collect { lesson ->
        soundFile.value = lesson?.file_name?.getCourseItemFilePath(context, FileCategory.COURSE)
        refreshSelectedSound()
    }

    private fun refreshSelectedSound() {
        // MutableStateFlow drops a value equal to the current one, so the same file at the same
        // speed is not loaded again. A new speed makes a new pair and a new load.
        selectedSound.value = soundFile.value?.let { it to dataState.value }
    }
}
