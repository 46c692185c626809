/*
 * Pairs a CourseItemType with a count, one entry of per-type statistics.
 */
package calendar.model

import course.model.CourseItemType

data class CalendarItemStats(
    val type: CourseItemType, val count: Int
)
