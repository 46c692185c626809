package app.chain

import androidx.room.util.performSuspending
import app.course.CalendarItem
import app.course.LearningChain
import app.data.BatchBinder
import app.util.appendPlaceholders

// The calendar and chain writes the sync workers call on ChainRepository, in Room's generated style.

/** Marks the calendar items whose ids the server acknowledged as synced. */
suspend fun ChainRepository.setCalendarItemsAsSynced(ids: List<Int>) {
    val sql = buildString {
        append("UPDATE CalendarItem SET synced = 1 WHERE id IN (")
        appendPlaceholders(ids.size, this)
        append(")")
    }
    performSuspending(dataSource.database, false, true, BatchBinder(sql, 0, ids))
}

/** Stores restored calendar items (an item whose id is stored is kept). */
suspend fun ChainRepository.setCalendarItems(items: List<CalendarItem>) {
    performSuspending(dataSource.database, false, true) { dataSource.profileQuery.insert(it, items) }
}

/** Stores restored learning chains (a chain whose id is stored is kept). */
suspend fun ChainRepository.setLearningChains(chains: List<LearningChain>) {
    performSuspending(db.database, false, true) { db.challengeQuery.insert(it, chains) }
}
