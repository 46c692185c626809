package nm

import app.course.CalendarItem
import dj.Streak
import yj.SyncResult

/** The calendar items' sync with the server. */
interface CalendarItemRepository {
    suspend fun fetchCalendarItems(): SyncResult

    suspend fun putCalendarItems(items: List<CalendarItem>): SyncResult
}

/** The streak's sync with the server. */
interface StreakApi {
    suspend fun fetch(): SyncResult

    suspend fun upload(streaks: List<Streak>): SyncResult
}
