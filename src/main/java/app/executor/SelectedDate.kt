package app.executor

import calendar.model.CurrentSelectedDate
import java.util.Calendar

/** SuspendStep's calendar of the selected day (its Persian date as a Calendar). */
fun selectedDateToCalendar(date: CurrentSelectedDate): Calendar = date.persianDate.toCalendar()
