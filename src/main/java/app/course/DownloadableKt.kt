/*
 * Extension helpers on Speaking that pack its download flags into a DownloadableItem, derive a
 * DownloadStatus from downloadState and filePath, and reset its downloading and updating flags
 * from filePath.
 */
package app.course

import app.lesson.state.DownloadableItem
import status.DownloadStatus
import course.ui.CourseComposables

fun Speaking.downloadableItem(): DownloadableItem {
    return DownloadableItem(downloading, updating, downloaded, updateRequired, downloadState)
}

fun Speaking.educationalItemState(): DownloadStatus {
    // An active download wins over a stored path, and any non-empty path reads as IN_PROGRESS.
    return when {
        CourseComposables.isDownloading(downloadState) -> DownloadStatus.DOWNLOADING
        !filePath.isNullOrEmpty() -> DownloadStatus.IN_PROGRESS
        else -> DownloadStatus.NOT_DOWNLOADED
    }
}

fun Speaking.refreshDownloadState(): Speaking {
    // A null path counts as neither downloading nor updating
    downloading = filePath?.isEmpty() == true
    // For "" this gives downloading true and updating false, and for "a.mp3" the reverse; the same
    // instance is returned for chaining.
    updating = !filePath.isNullOrEmpty()
    return this
}
