/*
 * Extension helpers on CourseItem that delete its stored file, fold its download flags and lesson
 * state into one DownloadStatus, and build a string id from courseId.
 */
package app.course

import status.DownloadStatus
import text.StringFormatter
import java.io.File

fun CourseItem.deleteCourseFile() {
    // An empty path skips all disk access, and a missing file is left alone.
    if (this.filePath.isNotEmpty()) {
        val file = File(this.filePath)

        if (file.exists())
            file.delete()
    }
}

fun CourseItem.itemState(): DownloadStatus {
    // The flags are checked in a fixed order, so downloading and updateRequired both true gives
    // DOWNLOADING, and only a downloaded item reaches courseState.
    val itemState = if (this.downloading) DownloadStatus.DOWNLOADING
    else if (updating) DownloadStatus.DOWNLOADING_UPDATE
    else if (updateRequired) DownloadStatus.REQUIRE_UPDATE
    else if (!downloaded) DownloadStatus.NOT_DOWNLOADED
    else when (courseState) { // COURSE IS DOWNLOADED
        LessonState.LOCKED -> DownloadStatus.LOCKED
        LessonState.IN_PROGRESS -> DownloadStatus.IN_PROGRESS
        LessonState.FINISHED -> DownloadStatus.FINISHED
    }
    return itemState
}

/**
 * The id is built by StringFormatter.concat from courseId and "c".
 */
fun CourseItem.stringId(): String = StringFormatter.concat(courseId, "c")
