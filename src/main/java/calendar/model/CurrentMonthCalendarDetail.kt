/*
 * Describes a month for building a calendar grid: the current year, month and day in both plain
 * and sh fields, the PersianMonth, an optional weekday, the day count, firstDayOfFirstWeek and
 * optional day chains.
 */
package calendar.model

import calendar.date.DayOfWeek
import calendar.date.PersianMonth

/**
 * The ten-argument constructor passes its renamed parameters positionally to the primary one and
 * always leaves dayChains empty; chains can be attached afterwards with copy.
 */
data class CurrentMonthCalendarDetail(
    val currentYear: Int,
    val currentMonth: Int,
    val currentDay: Int,
    val currentShYear: Int,
    val currentShMonth: Int,
    val currentShDay: Int,
    val currentPersianMonth: PersianMonth,
    val currentDayOfWeek: DayOfWeek?,
    val currentMonthDays: Int,
    val firstDayOfFirstWeek: Int,
    val dayChains: List<List<ShowingCalendarItem>> = emptyList()
) {
    /** SuspendStep's names (the selected month's detail). */
    constructor(year: Int, month: Int, dayOfMonth: Int, shYear: Int, shMonth: Int, shDayOfMonth: Int, selectedPersianMonth: PersianMonth,
        selectedDayOfWeek: DayOfWeek?, daysInSelectedMonth: Int, firstDayOfWeekOfMonth: Int) :
        this(year, month, dayOfMonth, shYear, shMonth, shDayOfMonth, selectedPersianMonth, selectedDayOfWeek, daysInSelectedMonth, firstDayOfWeekOfMonth, emptyList())
}
