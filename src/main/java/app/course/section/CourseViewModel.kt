/*
 * Bridges the shared CourseManager to the course screen. On creation it restores the manager from
 * saved state, mirrors every course state into viewState (exposed read-only as sectionsFlow), and
 * hands each course action back to the manager. observeProgress passes progress results to the
 * manager. Once a result's totalProgress equals CourseProgressResultDone, it sets loadingFlag, so
 * displayState triggers play of the current playback type.
 */
package app.course.section

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content2.CourseManager
import app.content2.CourseUiState
import app.content4.ContentType
import app.content4.ExtractionState
import app.course.LessonState
import app.course.SectionKind
import app.shiva.core.CourseProgressResult
import app.course.progress.CourseProgressResultDone
import app.course.progress.CourseProgressResultIdle
import app.lesson.navigation.SectionNavigation
import app.lesson.state.NavigationType
import app.playback.PlaybackType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CourseViewModel(
    val courseManager: CourseManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var refreshJob: Job? = null
    /** The job of the last section click (content3.SuspendBlock kind 9 runs each click in place of the one before). */
    var handleItemClickJob: Job? = null
    var observeJob: Job? = null
    val courseStateFlow: StateFlow<CourseUiState> = courseManager.courseState
    val viewState: MutableStateFlow<CourseSectionState> = MutableStateFlow(initialState())
    val sectionsFlow: StateFlow<CourseSectionState> = viewState.asStateFlow()
    /**
     * Seeded with null and fed from the manager only while collected; the init collector keeps it
     * active for the ViewModel's lifetime, so the null seed also reaches handleCourseAction.
     */
    val courseActionFlow = courseManager.courseActions
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    /**
     * Seeded with CourseProgressResultIdle, which observeProgress receives before any real result.
     */
    val resultsFlow: StateFlow<CourseProgressResult> = courseManager.progressResults
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CourseProgressResultIdle)
    val loadingFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Re-emits when either the playback type or loadingFlag changes; starts as NONE and false.
     */
    val displayState: StateFlow<Pair<PlaybackType, Boolean>> =
        combine(courseManager.playbackTypes, loadingFlag) { type, loading -> Pair(type, loading) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Pair(PlaybackType.NONE, false))

    init {
        viewModelScope.launch(Dispatchers.IO) {
            courseManager.restore(savedStateHandle)
        }
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest drops an unfinished update when a newer state arrives; every field is
            // replaced, so nothing of the previous screen state survives.
            courseStateFlow.collectLatest { data ->
                viewState.update { current ->
                    val course = data.currentCourse
                    // Course Algebra in group Term 1 gives Algebra/Term 1; empty titles still
                    // leave the slash.
                    val titles = "${course.title}/${course.groupTitle}"
                    val finished = course.courseState == LessonState.FINISHED
                    val extraction = data.courseExtractionState
                    val sections = data.lessonOptionList
                    val results = data.lessonSectionWithResult
                    current.copy(
                        extraction = extraction,
                        courseFinished = finished,
                        courseAndTermTitles = titles,
                        courseTitle = course.title,
                        sectionList = sections,
                        resultList = results
                    )
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            courseActionFlow.collectLatest { action ->
                courseManager.handleCourseAction(action)
            }
        }
    }

    /**
     * Shown until the first course state arrives: EXTRACTED, not finished, no titles or sections.
     */
    private fun initialState() = CourseSectionState(
        extraction = ExtractionState.EXTRACTED,
        courseFinished = false,
        courseAndTermTitles = "",
        courseTitle = "",
        sectionList = emptyList(),
        resultList = emptyList()
    )

    /**
     * Launched on viewModelScope's main dispatcher; refreshJob keeps only the most recent launch.
     */
    fun refresh() {
        refreshJob = viewModelScope.launch {
            courseManager.refresh()
        }
    }

    /**
     * Both collectors run under observeJob, so cancelling it stops both; the results collector
     * needs its own child launch because collectLatest on displayState never returns.
     */
    fun observeProgress() {
        observeJob = viewModelScope.launch {
            launch { resultsFlow.collectLatest { result ->
                courseManager.onProgressResult(result)
                // Nothing here sets the flag back; only onCleared clears it.
                if (result.totalProgress == CourseProgressResultDone) {
                    loadingFlag.update { true }
                }
            } }
            // Plays the pending type once loading has been flagged as finished
            displayState.collectLatest { pair ->
                if (pair.second) {
                    // Plays again for each new playback type while the flag stays true; a newer
                    // pair cancels a play still running.
                    courseManager.play(pair.first)
                }
            }
        }
    }

    /**
     * Checks the manager's items for this section kind in a fixed order, passing section through
     * unchanged. One finished COURSE item plus an unfinished CHALLENGE item gives CHALLENGE with
     * false; both finished give LESSON with true.
     */
    fun onNextCourseClicked(type: SectionKind, section: CourseSection): SectionNavigation {
        val types = courseStateFlow.value.courseItems
            .filter { it.section == type }
        // A kind with no items gives LESSON, not finished.
        if (types.isEmpty()) return SectionNavigation(section, NavigationType.LESSON, false)
        // Unfinished course items take priority over challenges.
        if (types.any { it.contentType == ContentType.COURSE && it.currentState != LessonState.FINISHED }) {
            return SectionNavigation(section, NavigationType.LESSON, false)
        }
        if (types.any { it.contentType == ContentType.CHALLENGE && it.currentState != LessonState.FINISHED }) {
            return SectionNavigation(section, NavigationType.CHALLENGE, false)
        }
        // Every course and challenge item of this section is finished
        return SectionNavigation(section, NavigationType.LESSON, true)
    }

    override fun onCleared() {
        // Clears the loading flag. The manager's state is the open course's, shared by the course's screens: it stays, so
        // the course is still open when a lesson's result closes.
        loadingFlag.update { false }
    }
}
