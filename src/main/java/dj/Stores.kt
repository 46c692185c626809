package dj

import app.course.CalendarItem

/** The calendar items stored on the device. */
interface CalendarItemStore {
    suspend fun getCalendarItems(): List<CalendarItem>
}

/** A day of the user's streak, as it is kept until the server has it. */
interface Streak {
    val synced: Boolean
}

/** The streak days the server does not have yet. */
interface StreakStore {
    suspend fun unSyncedStreaks(): List<Streak>
}
