package app.sync2

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import app.adm.AdmDownloadManager
import app.content4.DictationContentLoader
import app.content4.StoryContentLoader
import app.course.Story
import app.course.Dictation
import app.course.EnhancementProgress
import app.data.ConfigRepository
import app.data.EnhancementProgressDao
import app.data.RoomConverters
import app.lesson.ContentType
import app.model.CourseItemType
import app.util.Utils
import com.melritia.shiva.model.content.DictationContent
import com.melritia.shiva.model.content.StoryContent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

// What the content managers (DictationViewModel, StoryRepository) call on their base, the ADM, the
// progress table and the file loader under the names they use.

/** The download queue's tasks with the one running (the ADM's status flow). */
val AdmDownloadManager.downloadStatus get() = admDownloadStatusFlow

/**
 * Runs a content-loading step; a failure is printed and leaves the content as it was (as the
 * extraction step of FetchContinuation case 1 does).
 */
suspend fun EncryptedAdSession.performAction(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

suspend fun EncryptedAdSession.runTask(block: suspend () -> Unit) = performAction(block)

/** The dictation's content, an empty one when the file does not parse (FetchContinuation case 1). */
fun DictationContentLoader.loadContent(dictation: Dictation): DictationContent = loadDictation(dictation) ?: DictationContent()

private fun ContentType.itemType(): CourseItemType = CourseItemType.entries.firstOrNull { it.name == name } ?: CourseItemType.UNDEFINED

/** The stored progress of every item of [type], by item id; runs again whenever the table changes. */
fun ConfigRepository.observeContent(type: ContentType): Flow<Map<String, EnhancementProgress>> =
    createFlow((this as EnhancementProgressDao).database, false, arrayOf("EnhancementProgress")) { connection ->
        val statement = connection.prepare("SELECT * FROM `enhancementprogress` where `course_type` = ?")
        try {
            statement.bindText(1, type.itemType().value)
            val id = getColumnIndexOrThrow(statement, "id")
            val courseId = getColumnIndexOrThrow(statement, "course_id")
            val progressInfo = getColumnIndexOrThrow(statement, "progress_info")
            val passed = getColumnIndexOrThrow(statement, "passed")
            val progress = getColumnIndexOrThrow(statement, "progress")
            val point = getColumnIndexOrThrow(statement, "point")
            val lastOpenedAt = getColumnIndexOrThrow(statement, "last_opened_at")
            val updatedAt = getColumnIndexOrThrow(statement, "updated_at")
            val synced = getColumnIndexOrThrow(statement, "_synced")
            val result = LinkedHashMap<String, EnhancementProgress>()
            while (statement.step()) {
                val item = EnhancementProgress(
                    statement.getLong(id).toInt(), statement.getText(courseId), type.itemType(),
                    RoomConverters.parseProgressInfo(statement.getText(progressInfo)), statement.getLong(passed) != 0L,
                    statement.getDouble(progress).toFloat(), statement.getLong(point).toInt(), statement.getLong(lastOpenedAt),
                    statement.getLong(updatedAt), statement.getLong(synced) != 0L,
                )
                result[item.courseId] = item
            }
            result
        } finally {
            statement.close()
        }
    }

/** Opens an item: its progress entry is kept or stored and stamped (Utils.updateMessage, as StoryRepository opens a story). */
suspend fun ConfigRepository.selectContent(id: String, type: ContentType) = Utils.updateMessage(this, id, type.itemType())

/** The story's content, an empty one when the file does not parse (as loadContent gives for a dictation). */
fun StoryContentLoader.loadStoryContent(story: Story): StoryContent = loadStory(story) ?: StoryContent()
