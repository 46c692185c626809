package app.util

import androidx.room.util.performSuspending
import app.course.EnhancementProgress
import app.data.ConfigRepository
import app.data.EnhancementProgressDao
import app.data.TaskProgressUpdate
import app.model.CourseItemType

/**
 * Missing from the tree, written from its caller (StoryRepository.selectStory) and its frame (app.data.ResumeContinuation):
 * opening an item stores an empty progress entry for it unless one is stored, then stamps its last_opened_at (O0.A_2.h).
 */
suspend fun Utils.updateMessage(repository: ConfigRepository, id: String, type: CourseItemType) {
    val dao = repository as EnhancementProgressDao
    performSuspending(dao.database, false, true) {
        dao.progressInsert.insert(it, EnhancementProgress(courseId = id, courseType = type, synced = false))
    }
    performSuspending(dao.database, false, true, TaskProgressUpdate(System.currentTimeMillis(), 2, id))
}
