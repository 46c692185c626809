// WorkerCoroutine kind 5's names for the day helpers of app.shiva.core.DateUtils: the start (00:00) of a day and of today.
package dates

import app.shiva.core.normalizeDay
import app.shiva.core.todayMidnight
import java.util.Date

fun startOfDay(date: Date): Date = date.normalizeDay()

fun today(): Date = todayMidnight()
