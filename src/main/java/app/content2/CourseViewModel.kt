/*
 * CourseViewModel keeps one MutableStateFlow of CourseUiState and derives its read-only flows from
 * it and from the progress manager's course list and progress rows. setCourseId writes the course
 * id. currentCourseState resolves that id against the course list, and the init collectors copy
 * the resolved course, its lesson states and its progress rows back into the state. Each resolved
 * course restarts extraction through collectLatest, which records the extraction state and stores
 * the loaded content, and the content flows read that content through contentState. Several of
 * those flows read uiStateFlow.value when content emits, so they see contentProgress only as it
 * was at that moment.
 */
package app.content2

import app.base.BaseViewModel
import app.content.model.ContentType
import app.content.model.ExtractionState
import app.content4.CourseContentLoader
import app.coroutine.launchReplacing
import app.course.CourseItem
import app.course.LessonState
import app.course.ProgressSection
import app.coursetab.CourseTab
import app.coursetab.DefaultCourseTab
import app.shiva.core.AnalyticsLogger
import app.shiva.core.PlaybackController
import app.shiva.core.ProgressState
import com.melritia.shiva.model.content.ModelContent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class CourseViewModel(
    extractionScope: CoroutineScope,
    courseScope: CoroutineScope,
    private val contentRepository: CourseContentLoader,
    internal val progressTimer: PlaybackController,
    internal val courseData: CourseProgressManager,
    private val logger: AnalyticsLogger
) : BaseViewModel() {

    /**
     * Every collector and setter changes this state through update with copy, so each writer
     * replaces only its own fields and keeps the others' latest values.
     */
    internal val uiState = MutableStateFlow(CourseUiState())
    val uiStateFlow = uiState.asStateFlow()

    /** The open course's id (-1 before one is set), as course3's view model and the grammar screen read it. */
    val courseIdFlow: StateFlow<Int> get() = courseIdState

    /**
     * Starts at -1 and is shared only while subscribed; the init collectors keep a subscriber for
     * as long as courseScope is active.
     */
    private val courseIdState: StateFlow<Int> = uiStateFlow.map {
        it.courseId
    }.stateIn(courseScope, SharingStarted.WhileSubscribed(), -1)

    val speechDisabledFlow: StateFlow<Boolean> = uiStateFlow.map {
        it.speechDisabledOnCurrentSession
    }.stateIn(courseScope, SharingStarted.WhileSubscribed(), false)

    val currentCourseFlow: Flow<CourseItem> = uiStateFlow.map { it.currentCourse }

    /** The course progress bar's last state (ContentBuilderLambda kind 0 computes the next one from it). */
    var progressStatus: app.course.progress.CourseProgressStatus = app.course.progress.NotExtracted

    private val extractionState: Flow<ExtractionState> =
        uiStateFlow.map { it.courseExtractionState }

    // Extracted content is shared on the default dispatcher of the extraction scope
    private val contentState: StateFlow<ModelContent> = uiStateFlow.map {
        it.courseContent
    }.stateIn(extractionScope + Dispatchers.Default, SharingStarted.WhileSubscribed(), ModelContent())

    /**
     * Falls back to an empty CourseItem when no listed course has the id, for example id -1 before
     * setCourseId, and extraction in init still runs for that default item.
     */
    val currentCourseState: StateFlow<CourseItem> = combine(courseIdState, courseData.courseList) { courseId, courses ->
        courses.firstOrNull { it.courseId == courseId } ?: CourseItem()
    }.stateIn(courseScope, SharingStarted.WhileSubscribed(), CourseItem())

    /**
     * Emits the course only while extraction is EXTRACTED and null in every other state, so
     * collectors see no course during loading or after an error.
     */
    val extractedCourseFlow: StateFlow<CourseItem?> = combine(currentCourseFlow, extractionState) { course, state ->
        course.takeIf { state == ExtractionState.EXTRACTED }
    }.stateIn(courseScope, SharingStarted.WhileSubscribed(), null)

    /**
     * A new pair passes only when the option list changes, so a change to the settings alone is
     * held back until the options change again.
     */
    val lessonOptionsFlow = combine(uiStateFlow, courseData.settingsStore.data) { state, preferences ->
        state.lessonOptionList to preferences
    }.distinctUntilChangedBy { it.first }

    /**
     * Keeps only the rows of the open course, in the progress flow's order, and reduces each row
     * to its lesson state.
     */
    val contentProgressState: StateFlow<List<LessonState>> = combine(courseIdState, courseData.progressFlow) { courseId, progress ->
        progress.filter { it.courseId == courseId }.map { it.currentState }
    }.stateIn(courseScope, SharingStarted.WhileSubscribed(), emptyList())

    val progressTimerFlow = progressTimer.progress

    init {
        courseScope.launch {
            currentCourseState.collect { course ->
                uiState.update { it.copy(currentCourse = course) }
            }
        }
        courseScope.launch {
            contentProgressState.collect { progress ->
                uiState.update { it.copy(contentProgress = progress) }
            }
        }
        courseScope.launch {
            // Uses the same filter as contentProgressState but keeps whole rows for courseItems,
            // and this combine is collected directly instead of being shared.
            combine(courseIdState, courseData.progressFlow) { courseId, progress -> progress.filter { it.courseId == courseId } }
                .collect { items -> uiState.update { it.copy(courseItems = items) } }
        }
        // The lesson options (the section screen's rows) follow the course's content, states and progress rows.
        courseScope.launch {
            // Writing lessonOptionList makes the state emit again, which recomputes sectionItems;
            // distinctUntilChanged drops that equal second result, so the update does not loop.
            uiStateFlow.map { it.sectionItems() }.distinctUntilChanged()
                .collect { items -> uiState.update { it.copy(lessonOptionList = items) } }
        }
        // Extraction runs on the default dispatcher
        courseScope.launch(Dispatchers.Default) {
            // A new course cancels the extraction still running for the previous one. A null
            // result leaves the previous courseContent in place even though the state becomes
            // EXTRACT_ERROR.
            currentCourseState.collectLatest { course ->
                runExtraction(course, { status ->
                    uiState.update { it.copy(courseExtractionState = status) }
                }) { content ->
                    if (content != null) {
                        uiState.update { it.copy(courseContent = content) }
                    }
                }
            }
        }
    }

    val lessonSectionFlow = contentState.map { it.lessons }
    val conversations = contentState.map { it.conversation.conversation_content }

    /**
     * zip stops at the shorter list, so 5 lessons and 3 states give 3 pairs. A change to progress
     * alone does not emit again until the content changes.
     */
    val contentProgressFlow = contentState.map { content ->
        content.lessons.zip(uiStateFlow.value.contentProgress)
    }

    val courseProgressFlow = contentState.map { it.progress }.catch { it.printStackTrace() }

    val courseDataFlow = contentState.map { it.sections }.catch { it.printStackTrace() }

    /**
     * Keeps lesson i only when progress entry i is FINISHED; getOrNull gives null for lessons past
     * the end of the progress list, so those lessons are dropped.
     */
    val lessonSectionResultFlow = contentState.map { content ->
        content.lessons.filterIndexed { index, _ ->
            uiStateFlow.value.contentProgress.getOrNull(index) == LessonState.FINISHED
        }
    }

    val contentStateFlow = contentState.map {
        it.skills
    }.stateIn(courseScope, SharingStarted.WhileSubscribed(), emptyList())

    var selectedTab: CourseTab = DefaultCourseTab

    /**
     * Only the size of the progress list reaches combine, so a state change inside a list of the
     * same length does not emit. The timer progress is passed on only while a content uri is set
     * and progress is not empty, otherwise null.
     */
    val combinedProgressFlow = combine(
        uiStateFlow.map { it.contentProgress }.distinctUntilChangedBy { it.size },
        progressTimer.contentUriFlow,
        progressTimerFlow
    ) { progress, uri, timerProgress ->
        if (uri.isNotEmpty() && progress.isNotEmpty()) timerProgress else null
    }

    /**
     * Start time of the latest runExtraction, used to stretch a fast load to the minimum duration.
     */
    private var extractStartTime = 0L

    // The progress rows of one content type in one section: its caller's combine steps (CoursePlaybackViewModel's
    // progress, exercise button and word count) read them as a list of CourseProgress, not as a flag.
    fun contentFlowFor(
        contentType: ContentType,
        progressSection: ProgressSection
    ) = courseData.progressFlow.map { progress ->
        progress.filter { it.contentType == contentType && it.section == progressSection }
    }

    /**
     * Reports EXTRACTING, then either EXTRACTED with the content or EXTRACT_ERROR with null. A
     * null load and a thrown exception both remove the course file before reporting the error.
     */
    suspend fun runExtraction(
        item: CourseItem,
        setStatus: suspend (ExtractionState) -> Unit,
        onResult: (ModelContent?) -> Unit
    ) {
        extractStartTime = System.currentTimeMillis()

        try {
            setStatus(ExtractionState.EXTRACTING)
            val result = contentRepository.loadCourse(item)

            if (result == null) {
                courseData.removeCourseFile(item)
                setStatus(ExtractionState.EXTRACT_ERROR)
                onResult(null)
                return
            }

            val elapsed = System.currentTimeMillis() - extractStartTime
            // A load that takes 300 ms waits another 700 ms; a load of 1000 ms or more goes on at
            // once.
            if (elapsed < 1000L) {
                // At least one second passes between the start of extraction and its result
                delay((1000L - elapsed).coerceIn(0, 1000L))
            }

            setStatus(ExtractionState.EXTRACTED)
            onResult(result)

        } catch (e: Exception) {
            // Rethrowing cancellation lets collectLatest stop a run without logging an error,
            // removing the course file or reporting EXTRACT_ERROR.
            if (e is CancellationException) throw e
            e.printStackTrace()
            courseData.removeCourseFile(item)
            logger.logException(e)
            logger.logEvent("extract_course_error", emptyList())
            setStatus(ExtractionState.EXTRACT_ERROR)
            onResult(null)
        }
    }

    suspend fun listenForFinish(finishEvent: Pair<*, *>?) {
        // A null event starts nothing; otherwise listenFinish runs through launchReplacing with
        // the manager's listenFinishJob.
        if (finishEvent != null) {
            launchReplacing(courseData::listenFinishJob) {
                courseData.listenFinish(finishEvent)
            }
        }
    }

    /**
     * The timer state is reset and observation starts before the id is written. The id goes in
     * last, so currentCourseState resolves the new course, and extraction restarts, only after
     * those steps.
     */
    suspend fun setCourseId(courseId: Int) {
        progressTimer.state.update {
            ProgressState.NONE
        }
        launchReplacing(courseData::courseIdJob) {
            courseData.observeCourse(courseId)
        }
        val course = courseData.courseRepository.getCourseSynchronous(courseId)
        runSafely {
            trackCourse(course)
        }
        uiState.update {
            it.copy(
                courseId = courseId
            )
        }
    }


    suspend fun finishCourse() {
        // Uses the id in the current state, which is still -1 if setCourseId has not run.
        courseData.scheduleRefresh(uiStateFlow.value.courseId)
    }
    suspend fun startChallenge(
        progressSection: ProgressSection
    ) {
        val courseId = uiStateFlow.value.courseId
        // Stamps the current time on the CHALLENGE entry of the given section for the open course.
        courseData.courseRepository.updateProgressSection(courseId, progressSection, ContentType.CHALLENGE,
            System.currentTimeMillis())

    }
    suspend fun markFinished(courseId: Int) {
        // Acts on the courseId argument, not on the open course's id in the state.
        courseData.courseRepository.updateCourseProgressLocal(courseId, LessonState.FINISHED, null)
        // A finished lesson or challenge counts today in the learning chain (the manager's chain repository).
        courseData.chainCalendarManager.countToday()
    }
}
