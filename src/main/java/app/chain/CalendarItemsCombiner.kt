package app.chain

import app.course.CalendarItem
import calendar.model.ShowingCalendarItem

/**
 * Combines the calendar's selected day with the calendar items (LevelObserverJob kind 18 uses kind 1): the items
 * whose time falls on the selected day, none while no day is selected.
 */
class CalendarItemsCombiner(val arity: Int, val captured: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(selected: Any?, items: Any?): Any? {
        val midnight = (selected as ShowingCalendarItem?)?.itemInfo?.midnightDateInMillisec ?: return emptyList<CalendarItem>()
        return (items as List<CalendarItem>).filter { it.time >= midnight && it.time < midnight + 86_400_000L }
    }
}
