// Bridge: the day helpers of app.shiva.core.DateUtils under this package's names (a day key from a Calendar or a timestamp).
package app.ui.common

import app.shiva.core.formatSlashDate as coreFormatSlashDate
import java.util.Calendar
import java.util.Date

fun addDaysToMidnight(days: Int, millis: Long): Calendar = app.shiva.core.addDaysToMidnight(days, millis)

fun formatDate(calendar: Calendar): String = app.shiva.core.formatDate(calendar)

fun formatDate(millis: Long): String = app.shiva.core.formatDate(Calendar.getInstance().also { it.timeInMillis = millis })

fun Date.formatSlashDate(): String = coreFormatSlashDate()

/** The day of [calendar] at 00:00, in milliseconds. */
fun startOfDayMillis(calendar: Calendar): Long = addDaysToMidnight(0, calendar.timeInMillis).timeInMillis
