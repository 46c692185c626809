package models

import course.CourseSection

/** Written from its one caller, the route table's kind 9: a course section row the user clicked. */
data class SectionItem(val section: CourseSection)
