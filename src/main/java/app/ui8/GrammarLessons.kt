package app.ui8

import app.content2.CourseUiState
import app.content2.CourseViewModel
import app.course.CourseItem
import app.course.CourseProgress
import app.course.CourseState
import app.lesson.ContentType
import com.melritia.shiva.enums.ui.PlaySoundSpeed
import com.melritia.shiva.model.content.CourseDetail
import com.melritia.shiva.model.content.GrammarCourse
import com.melritia.shiva.model.datastore.SystemSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Missing from the tree, written from GrammarViewModel and GrammarJobLauncher: the open course's grammar lessons,
// their rows and progress, as read from the course view model's state.

/** The open course. */
fun CourseUiState.selectedCourse(): CourseItem = currentCourse

/** The grammar lesson being read: the first one not finished (the last one when all are). */
fun CourseUiState.lessonIndex(): Int =
    courseContent.grammar.indexOfFirst { it.progress.currentState != CourseState.FINISHED }
        .let { if (it < 0) courseContent.grammar.lastIndex else it }

val CourseViewModel.grammarLessonFlow: Flow<CourseDetail?>
    get() = uiStateFlow.map { it.courseContent.grammar.getOrNull(it.lessonIndex()) }

/** The rows of the grammar lesson being read. */
val CourseViewModel.contentProgressSumFlow: Flow<List<GrammarCourse>>
    get() = grammarLessonFlow.map { it?.grammar_course.orEmpty() }

/** The progress row of the grammar lesson being read. */
val CourseViewModel.grammarProgressFlow: Flow<CourseProgress?> get() = grammarLessonFlow.map { it?.progress }

val CourseViewModel.courseIdFlow: Flow<Int> get() = uiStateFlow.map { it.courseId }

/** The open course's grammar lessons of the content type. */
fun CourseViewModel.grammarLessons(type: ContentType): Flow<List<CourseDetail>> =
    uiStateFlow.map { state -> state.courseContent.grammar.filter { it.type == type } }

fun List<CourseDetail>.toCourseRows(): List<GrammarCourse> = flatMap { it.grammar_course }

/** The setting with the grammar speed after [current] (the speeds in turn). */
fun SystemSetting.withNextSelectedSound(current: PlaySoundSpeed): SystemSetting =
    copy(grammarSpeed = PlaySoundSpeed.entries[(current.ordinal + 1) % PlaySoundSpeed.entries.size])
