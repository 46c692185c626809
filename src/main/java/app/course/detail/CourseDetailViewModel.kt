package app.course.detail

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from SuspendLambdaContinuation kinds 4, 7 and 8 (another version): the course detail
 * and overview screens load the course their COURSE_ID names, and save its progress, through this repository.
 */
class CourseDetailViewModel(val courseRepository: CourseRepository = CourseRepository()) : ViewModel()

class CourseRepository {
    /** The course loaded last, null before any. */
    val courseId = MutableStateFlow<Int?>(null)

    /** Loads course [id] (the frame's call form: it never suspends). */
    fun loadCourse(id: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>): Any? {
        courseId.value = id
        return Unit
    }

    /** The course progress saved last (kind 8, the overview's), null before any. */
    val progress = MutableStateFlow<Pair<*, *>?>(null)

    fun saveProgress(value: Pair<*, *>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>): Any? {
        progress.value = value
        return Unit
    }
}
