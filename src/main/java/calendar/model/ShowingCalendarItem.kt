/*
 * One box of the month grid: a day number plus position flags; itemInfo is a var, so it can be
 * replaced after creation.
 */
package calendar.model

data class ShowingCalendarItem(
    val day: Int,
    val isEmptyBox: Boolean,
    val isSideItem: Boolean,
    val isFirstDayOfMonth: Boolean,
    val isLastDayOfMonth: Boolean,
    val isFirstDayOfRow: Boolean,
    val isLastDayOfRow: Boolean,
    val isCurrentDay: Boolean,
    var itemInfo: CalendarItemInfo,
)
