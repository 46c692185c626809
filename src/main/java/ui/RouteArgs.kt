// The extra arguments common.RouteNavigator passes: the course type fetch_course opens and the section review_vocabulary
// reviews, each by name under its key.
package ui

import android.os.Bundle
import androidx.core.os.bundleOf
import app.screens.NavigationState
import course.CourseSection

object RouteArgs {
    const val COURSE_TYPE = "COURSE_TYPE"
    const val SECTION_TYPE = "SECTION_TYPE"

    @JvmStatic fun courseTypeArg(type: NavigationState): Bundle = bundleOf(COURSE_TYPE to type.name)
    @JvmStatic fun sectionTypeArg(section: CourseSection): Bundle = bundleOf(SECTION_TYPE to section.name)
}
