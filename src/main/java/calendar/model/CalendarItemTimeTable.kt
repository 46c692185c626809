/*
 * Groups items under an hour label; items holds Any, so readers must cast each element.
 */
package calendar.model

data class CalendarItemTimeTable(
    val hour: String,
    val items: ArrayList<Any>
)
