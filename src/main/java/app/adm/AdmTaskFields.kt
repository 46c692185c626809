package app.adm

import app.course.DownloadStatus
import app.course.DownloadTask
import java.io.File

// The adm_task fields under the names the queue and its worker read.
val DownloadTask.progress: Long get() = downloadedBytes
val DownloadTask.total: Long get() = totalBytes
val DownloadTask.sha256: String? get() = checksumActual
val DownloadTask.filename: String get() = File(destPath).name

fun DownloadTask.copy(status: DownloadStatus = this.status, progress: Long = downloadedBytes, sha256: String? = checksumActual) =
    copy(status = status, downloadedBytes = progress, checksumActual = sha256)
