/*
 * Describes one download task: its id, URL, course item type, optional course, story, dictation,
 * speaking or game payloads, and its DownloadingFileState. Equality, hashing and toString cover
 * every field, including the two timestamps.
 */
package app.defaults

import app.course.CourseItem
import app.course.Dictation
import app.course.GameDownloadInfo
import app.course.Speaking
import app.course.Story
import app.coursetype.CourseItemType
import download.DownloadingFileState

/**
 * modifiedTime defaults to the clock at construction, but callers may pass their own value.
 */
class DownloadableFile(val taskId: String, val downloadUrl: String, val courseItemType: CourseItemType, val course: CourseItem? = null, val story: Story? = null, val dictation: Dictation? = null, val speaking: Speaking? = null, val game: GameDownloadInfo? = null, val downloadState: DownloadingFileState, val modifiedTime: Long = System.currentTimeMillis()) {

    /**
     * This is set when the object is built and is not a constructor parameter. Since equals and
     * hashCode include it, two objects built from identical arguments in different milliseconds
     * are unequal.
     */
    val addedTime = System.currentTimeMillis()
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is DownloadableFile) return false

        return this.taskId == other.taskId && this.downloadUrl == other.downloadUrl && this.courseItemType == other.courseItemType && this.course == other.course && this.story == other.story && this.dictation == other.dictation && this.speaking == other.speaking && this.game == other.game && this.downloadState == other.downloadState && this.modifiedTime == other.modifiedTime && this.addedTime == other.addedTime
    }

    /**
     * Folds each field in with the multiplier 31, in the same order equals compares them. Null
     * payloads count as 0, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = this.taskId.hashCode()
        result = 31 * result + this.downloadUrl.hashCode()
        result = 31 * result + this.courseItemType.hashCode()
        result = 31 * result + (this.course?.hashCode() ?: 0)
        result = 31 * result + (this.story?.hashCode() ?: 0)
        result = 31 * result + (this.dictation?.hashCode() ?: 0)
        result = 31 * result + (this.speaking?.hashCode() ?: 0)
        result = 31 * result + (this.game?.hashCode() ?: 0)
        result = 31 * result + this.downloadState.hashCode()
        result = 31 * result + this.modifiedTime.hashCode()
        return 31 * result + this.addedTime.hashCode()
    }

    override fun toString(): String =
        "DownloadableFile(taskId=$taskId, downloadUrl=$downloadUrl, courseItemType=$courseItemType, course=$course, story=$story, dictation=$dictation, speaking=$speaking, game=$game, downloadState=$downloadState, modifiedTime=$modifiedTime, addedTime=$addedTime)"
}
