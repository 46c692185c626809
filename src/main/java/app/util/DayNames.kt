// Bridge: the day helpers of app.shiva.core.DateUtils under the names ChainRepairTask imports from app.util
// (day keys yyyy/MM/dd; a day moved from a timestamp; a date at its midnight).
package app.util

import app.shiva.core.normalizeDay
import java.util.Calendar
import java.util.Date

fun addDaysToMidnight(days: Int, millis: Long): Calendar = app.shiva.core.addDaysToMidnight(days, millis)

fun formatDate(millis: Long): String = app.ui.common.formatDate(millis)

fun formatDay(calendar: Calendar): String = app.shiva.core.formatDate(calendar)

fun Date.toMidnight(): Date = normalizeDay()
