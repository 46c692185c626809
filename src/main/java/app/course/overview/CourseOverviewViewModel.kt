package app.course.overview

import androidx.lifecycle.ViewModel
import app.course.detail.CourseRepository

/** Missing from the tree, written from SuspendLambdaContinuation kinds 7 and 8 (another version): the course overview screen. */
class CourseOverviewViewModel(val courseRepository: CourseRepository = CourseRepository()) : ViewModel()
