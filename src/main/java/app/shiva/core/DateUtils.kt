package app.shiva.core

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The stored day key of chains and calendar items: yyyy/MM/dd. */
private fun dayFormat() = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)

private fun Calendar.clearTime(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** Today at 00:00 local time. */
fun todayMidnight(): Date = Calendar.getInstance().clearTime().time

/** This instant's day at 00:00 local time. */
fun Date.normalizeDay(): Date = Calendar.getInstance().also { it.time = this }.clearTime().time

fun Date.formatSlashDate(): String = dayFormat().format(this)

/** The day of [millis] at 00:00, moved by [days]. */
fun addDaysToMidnight(days: Int, millis: Long): Calendar =
    Calendar.getInstance().also { it.timeInMillis = millis; it.clearTime(); it.add(Calendar.DAY_OF_MONTH, days) }

/** A copy of this calendar moved by [days]; this one is left as it is. */
fun Calendar.addDays(days: Int): Calendar = (clone() as Calendar).also { it.add(Calendar.DAY_OF_MONTH, days) }

fun Calendar.formatDate(): String = dayFormat().format(time)

@JvmName("formatDateOf")
fun formatDate(calendar: Calendar): String = calendar.formatDate()
