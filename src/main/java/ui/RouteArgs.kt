// What common.RouteNavigator is given: the route of the dashboard section fetch_course goes on to (as app.ui6.sectionRoute),
// and the section review_vocabulary reviews, by name under its key.
package ui

import android.os.Bundle
import androidx.core.os.bundleOf
import app.screens.NavigationState
import course.CourseSection

object RouteArgs {
    const val SECTION_TYPE = "SECTION_TYPE"

    @JvmStatic fun courseTypeArg(type: NavigationState): String = app.ui6.sectionRoute(type)
    @JvmStatic fun sectionTypeArg(section: CourseSection): Bundle = bundleOf(SECTION_TYPE to section.name)
}
