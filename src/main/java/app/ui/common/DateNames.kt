// Bridge: the day helpers of app.shiva.core.DateUtils under this package's names (a day key from a Calendar or a timestamp).
package app.ui.common

import java.util.Calendar

fun addDaysToMidnight(days: Int, millis: Long): Calendar = app.shiva.core.addDaysToMidnight(days, millis)

fun formatDate(calendar: Calendar): String = app.shiva.core.formatDate(calendar)

fun formatDate(millis: Long): String = app.shiva.core.formatDate(Calendar.getInstance().also { it.timeInMillis = millis })
