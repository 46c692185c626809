package app.reminder

import calendar.date.DayOfWeek

/** A reminder day's switch was toggled (DeferredActionRunner kind 19): the day, Saturday first. */
data class DayToggleEvent(val day: DayOfWeek)
