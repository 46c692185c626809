package app.calendar

import calendar.model.CalendarItemInfo
import calendar.model.ShowingCalendarItem

// ShowingCalendarItem and its CalendarItemInfo under the names CalendarGridDrawer reads them by: a week is a calendar
// row, a placeholder an empty box; the status is the item's info, whose state is the day's type and whose links are
// the types of the days beside it (columns run left to right).
internal val ShowingCalendarItem.isFirstInWeek: Boolean get() = isFirstDayOfRow
internal val ShowingCalendarItem.isLastInWeek: Boolean get() = isLastDayOfRow
internal val ShowingCalendarItem.isFirstInMonth: Boolean get() = isFirstDayOfMonth
internal val ShowingCalendarItem.isLastInMonth: Boolean get() = isLastDayOfMonth
internal val ShowingCalendarItem.isPlaceholder: Boolean get() = isEmptyBox
internal val ShowingCalendarItem.isToday: Boolean get() = isCurrentDay
internal val ShowingCalendarItem.status: CalendarItemInfo get() = itemInfo
internal val CalendarItemInfo.state get() = itemType
internal val CalendarItemInfo.previousLink get() = leftItemType
internal val CalendarItemInfo.nextLink get() = rightItemType
