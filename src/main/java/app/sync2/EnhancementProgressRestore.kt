package app.sync2

import androidx.room.util.performSuspending
import app.course.EnhancementProgress
import app.data.EnhancementProgressDao

/** Stores restored enhancement progress, replacing rows with the same id (FetchProgressBackups). */
suspend fun EnhancementProgressSync.setEnhancementProgresses(progresses: List<EnhancementProgress>) {
    val dao = roomDB as EnhancementProgressDao
    performSuspending(dao.database, false, true) { dao.progressReplace.insert(it, progresses) }
}
