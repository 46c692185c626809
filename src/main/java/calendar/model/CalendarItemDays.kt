/*
 * Holds three day labels as strings: the previous, current and next day.
 */
package calendar.model

data class CalendarItemDays(
    val yesterday: String, val today: String, val tomorrow: String
)
