/*
 * Extension functions that turn a Dictation's local download fields into UI state: a
 * DownloadableItem snapshot, a DownloadStatus, and flags refreshed from filePath.
 */
package app.course

import app.lesson.state.DownloadableItem
import course.ui.CourseComposables
import status.DownloadStatus

fun Dictation.downloadableItem(): DownloadableItem = DownloadableItem(
    isDownloading = this.downloading,
    isUpdating = this.updating,
    isDownloaded = this.downloaded,
    isUpdateRequired = this.updateRequired,
    downloadStats = this.downloadState
)

fun Dictation.educationalItemState(): DownloadStatus {
    return when {
        // The downloadState check runs first, so it takes precedence over a non-empty filePath.
        CourseComposables.isDownloading(this.downloadState) -> DownloadStatus.DOWNLOADING
        !this.filePath.isNullOrEmpty() -> DownloadStatus.IN_PROGRESS
        else -> DownloadStatus.NOT_DOWNLOADED
    }
}

fun Dictation.refreshDownloadState() = this.apply {
    // When filePath is null, both flags end up false; when it is an empty string, only downloading
    // is set.
    this.downloading = this.filePath?.isEmpty() == true
    this.updating = this.filePath?.isNotEmpty() == true
}
