// Written from its caller, WorkerCoroutine kind 5: the start (00:00) of a day and of today.
package dates

import java.util.Calendar
import java.util.Date

fun startOfDay(date: Date): Date {
    val calendar = Calendar.getInstance()
    calendar.time = date
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

fun today(): Date = startOfDay(Date())
