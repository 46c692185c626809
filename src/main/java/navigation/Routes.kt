package navigation

import course.CourseSection

/** Routes by section as DispatchFunction kind 17 asks for them: a section's dashboard, "dashboard_container/" + its name (as app.ui6.sectionRoute). */
object Routes {
    @JvmStatic
    fun route(section: CourseSection): String = "dashboard_container/" + section.name
}
