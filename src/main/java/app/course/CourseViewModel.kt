package app.course

import androidx.lifecycle.ViewModel
import app.content2.CourseViewModel

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 67): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class CourseViewModel(
    val courseManager: CourseViewModel,
) : ViewModel() {
    /** The course section chosen on the screen (ShivaSuspendLambda kind 4 sets it); null until one is. */
    val selectedSectionState = kotlinx.coroutines.flow.MutableStateFlow<course.CourseSection?>(null)
}
