package app.adm

import app.course.DownloadStatus
import app.defaults.DownloadableFile

/** The first active download as the queue shows it, with its place in the queue and the current file's path and error. */
data class DownloadableFileImpl(
    val title: String,
    val url: String,
    val progress: Long,
    val status: DownloadStatus,
    val queuePosition: Int?,
    val targetPath: String?,
    val error: String?,
)

// The current file under the names DownloadQueue reads.
val DownloadableFile.id: String get() = taskId

val DownloadableFile.targetPath: String?
    get() = course?.filePath ?: story?.filePath ?: dictation?.filePath ?: speaking?.filePath ?: game?.downloadPath

val DownloadableFile.error: String? get() = downloadState.downloadStatus.takeIf { it == DownloadStatus.FAILED }?.name
