/*
 * Extension helpers on Story that mirror the Speaking ones: they pack its flags into a
 * DownloadableItem, derive a DownloadStatus and reset its flags from filePath.
 */
package app.course

import app.lesson.state.DownloadableItem
import status.DownloadStatus
import course.ui.CourseComposables

fun Story.downloadableItem(): DownloadableItem {
    return DownloadableItem(downloading, updating, downloaded, updateRequired, downloadState)
}

fun Story.educationalItemState(): DownloadStatus {
    // A path such as "x" with no active download gives IN_PROGRESS, and a null or empty path gives
    // NOT_DOWNLOADED.
    return when {
        CourseComposables.isDownloading(downloadState) -> DownloadStatus.DOWNLOADING
        !filePath.isNullOrEmpty() -> DownloadStatus.IN_PROGRESS
        else -> DownloadStatus.NOT_DOWNLOADED
    }
}

fun Story.refreshDownloadState(): Story {
    // A null path counts as neither downloading nor updating
    downloading = filePath?.isEmpty() == true
    // The flags are set in place, and returning this lets the call be chained.
    updating = !filePath.isNullOrEmpty()
    return this
}
