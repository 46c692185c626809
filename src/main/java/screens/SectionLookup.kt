// The course section a challenge route names (challenge/{sectionName} and section_challenges_result/{sectionName}, read by
// screens.RouteContent 15 and 16): the CourseSection of that name, UNDEFINED when the name is missing or unknown; and the
// section kind the challenge screen takes for it.
package screens

import app.course.SectionKind
import course.CourseSection

object SectionLookup {
    @JvmStatic
    fun findWordOrDefault(name: String?): CourseSection = CourseSection.entries.firstOrNull { it.name == name } ?: CourseSection.UNDEFINED

    @JvmStatic
    fun skillType(section: CourseSection): SectionKind = when (section) {
        CourseSection.SPEAKING_LISTENING -> SectionKind.LISTENING_SPEAKING
        else -> SectionKind.entries.firstOrNull { it.name == section.name } ?: SectionKind.NONE
    }
}
