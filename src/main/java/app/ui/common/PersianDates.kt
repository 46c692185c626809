// The Persian date helpers the calendar code imports from this package (over the Jalali date sd.a).
package app.ui.common

import calendar.model.CurrentSelectedDate
import java.util.Calendar

fun Calendar.toPersianDate(): sd.a = sd.a(this)

@JvmName("persianDateOf")
fun toPersianDate(calendar: Calendar): sd.a = sd.a(calendar)

fun toCalendar(date: sd.a): Calendar = date.toCalendar()

/** This day as the calendar's selected date: its Gregorian and Jalali parts. */
fun Calendar.toCurrentSelectedDate(): CurrentSelectedDate {
    val date = sd.a(this)
    return CurrentSelectedDate(date.year, date.month, date.day, date.shYear, date.shMonth, date.shDay, date)
}
