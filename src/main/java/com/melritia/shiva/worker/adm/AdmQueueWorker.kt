/*
 * Downloads queued tasks one at a time in a background worker, resuming partial files with HTTP
 * range requests and recording total size, ETag, progress, status and a SHA-256 checksum in the
 * queue's data source. doWork pulls tasks until the queue is empty and hands each to downloadFile.
 * It then turns the returned result into a stored status, an analytics event and, on failure or
 * success, a message to the user. While streaming, downloadFile writes progress into the same data
 * source and re-reads the task after each chunk, so another component can pause or cancel a
 * download by changing its stored status. fileSha256 runs only after a success, over the finished
 * file.
 */
package com.melritia.shiva.worker.adm

import app.adm.AdmMessageHandler
import app.adm.DownloadQueue
import app.shiva.core.AnalyticsLogger
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.course.DownloadStatus
import app.course.DownloadTask
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.defaults.LevelObserverJob
import app.adm.copy
import app.adm.filename
import app.adm.getById
import app.adm.progress
import app.adm.sha256
import app.adm.total
import app.adm.update
import app.adm.updateTotal
import defaults.DeleteAllCommand
import app.defaults.DownloadFailed
import app.defaults.DownloadPaused
import defaults.DownloadSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileInputStream
import java.io.RandomAccessFile
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

/**
 * Hilt builds this worker through assisted injection: WorkManager supplies the context and
 * parameters, and the dependency graph supplies the queue, the message handler and the logger.
 */
@HiltWorker
class AdmQueueWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val admRequests: DownloadQueue,
    val admMessages: AdmMessageHandler,
    val logger:AnalyticsLogger
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Each worker instance has its own client. The 30-second read timeout applies to each wait for
     * data, not to the whole transfer, so large files can take longer than that in total.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    override suspend fun doWork(): Result {
        // Blocking network and file calls run on the IO dispatcher. Every path returns
        // Result.success(), including a caught exception, so WorkManager never schedules a retry
        // of this work.
        return withContext(Dispatchers.IO) {
            // Declared outside the try so the catch block can report which task was running. It
            // stays null if the failure happens before the first task is taken.
            var currentTaskId: String? = null
            try {
                logger.logEvent(AnalyticsEvent(EventType.ADM_WORKER_START))

                while (true) {
                    // The loop ends normally when getNext returns null, that is, when no task is
                    // waiting.
                    val task = admRequests.getNext() ?: break
                    currentTaskId = task.id

                    logger.logEvent(
                        AnalyticsEvent(
                            EventType.DOWNLOAD_START,
                            task.id,
                            mapOf("progress" to task.progress)
                        )
                    )

                    when (val result = downloadFile(task)) {
                        is DownloadPaused -> {
                            // The logged progress is the value the task held when it was taken,
                            // not the byte count reached before the pause.
                            admRequests.update(task.id, DownloadStatus.PAUSED)
                            logger.logEvent(
                                AnalyticsEvent(
                                    EventType.DOWNLOAD_PAUSED,
                                    task.id,
                                    mapOf(
                                        "progress" to task.progress
                                    )
                                )
                            )
                        }

                        is DownloadFailed -> {
                            admRequests.update(task.id, DownloadStatus.FAILED)
                            logger.logEvent(
                                AnalyticsEvent(
                                    EventType.DOWNLOAD_ERROR,
                                    task.id,
                                    mapOf(
                                        "error" to result.message,
                                        "code" to result.code
                                    )
                                )
                            )

                            admMessages.send(
                                Message(
                                    id = task.id,
                                    text = "Download failed: ${task.filename}",
                                    from = "ADM"
                                )
                            )
                        }

                        is DownloadSuccess -> {
                            val file = File(task.destPath)
                            val sha256 = fileSha256(file)
                            // The task is re-read because downloadFile may have stored a new total
                            // and ETag after this object was fetched. If the stored row is gone,
                            // the in-hand task is used instead.
                            val stored = admRequests.dataSource.getById(task.id) ?: task

                            admRequests.update(
                                stored.copy(
                                    status = DownloadStatus.COMPLETED,
                                    progress = stored.total,
                                    sha256 = sha256
                                )
                            )

                            logger.logEvent(
                                AnalyticsEvent(
                                    EventType.DOWNLOAD_COMPLETE,
                                    task.id,
                                    mapOf(
                                        "size" to task.total,
                                        "sha256" to sha256
                                    )
                                )
                            )

                            admMessages.send(
                                Message(
                                    id = task.id,
                                    text = "Downloaded: ${task.filename}",
                                    from = "ADM"
                                )
                            )
                        }

                        // downloadFile returns this value when the worker is stopped or the task
                        // is canceled. The break leaves the while loop, so no more tasks run in
                        // this pass, no status is written here, and the completion event below is
                        // still logged.
                        DeleteAllCommand -> break
                    }
                }
                logger.logEvent(AnalyticsEvent(EventType.ADM_WORKER_COMPLETE))

            } catch (e: Exception) {
                // Any exception ends the whole loop. Tasks still queued are left for a later run
                // of the worker.
                logger.logEvent(
                    AnalyticsEvent(
                        EventType.ADM_WORKER_ERROR,
                        currentTaskId,
                        mapOf("error" to (e.localizedMessage ?: "unknown"))
                    )
                )
            }
            Result.success()
        }
    }


    private suspend fun downloadFile(task: DownloadTask): LevelObserverJob {
        return try {
            val destFile = File(task.destPath)
            destFile.parentFile?.mkdirs()

            // The length of the file already on disk is the resume offset. For example, 1,000
            // bytes on disk leads to the header Range: bytes=1000-.
            var downloadedBytes = if (destFile.exists()) destFile.length() else 0L

            // HEAD request
            val headReq = Request.Builder().url(task.url).head().build()
            // The HEAD request only refreshes metadata. A non-2xx answer is ignored and the GET
            // goes ahead.
            val headRes = FirebasePerfOkHttpClient.execute(httpClient.newCall(headReq))

            headRes.use {
                if (it.isSuccessful) {
                    val totalBytes = it.header("Content-Length")?.toLongOrNull()
                    // A missing, unparsable or zero Content-Length leaves the stored total
                    // unchanged.
                    if (totalBytes != null && totalBytes > 0) {
                        admRequests.dataSource.updateTotal(task.id, totalBytes)
                    }

                    val serverEtag = it.header("ETag")
                    if (serverEtag != null) {
                        val updated = admRequests.dataSource.getById(task.id)?.copy(etag = serverEtag)
                        if (updated != null) {
                            admRequests.dataSource.update(updated)
                        }
                    }
                }
            }

            // GET request
            val getReq = Request.Builder()
                .url(task.url)
                .apply {
                    if (downloadedBytes > 0) {
                        addHeader("Range", "bytes=$downloadedBytes-")
                        // This is the ETag from when the task was loaded, not the one the HEAD
                        // request just stored. Under If-Range, a server whose content has changed
                        // sends the full body with status 200, which the restart branch below
                        // handles.
                        val etag = task.etag
                        if (etag != null) {
                            addHeader("If-Range", etag)
                        }
                    }
                }
                .build()

            val getRes = FirebasePerfOkHttpClient.execute(httpClient.newCall(getReq))

            getRes.use { response ->
                // A range starting at the end of a file that already holds the known total is
                // unsatisfiable; the file on disk is complete.
                if (response.code == 416 && downloadedBytes > 0) {
                    // Example: a stored total of 5,000 and a 5,000-byte file mean the download
                    // already finished, so it counts as a success. Any other total falls through
                    // to the failure below.
                    val knownTotal = admRequests.dataSource.getById(task.id)?.total ?: 0L
                    if (knownTotal == downloadedBytes) return DownloadSuccess
                }
                if (!response.isSuccessful) {
                    // Other non-2xx responses fail without touching the file, so the bytes already
                    // on disk stay for a later resume.
                    return DownloadFailed(
                        progress = downloadedBytes,
                        message = "HTTP ${response.code}",
                        code = response.code
                    )
                }

                val body = response.body ?: return DownloadFailed(
                    progress = downloadedBytes,
                    message = "Empty body",
                    code = response.code
                )

                // The server ignored the range, so the file is written from the start
                if (downloadedBytes > 0 && response.code != 206) {
                    // The file is deleted rather than only rewound with a seek to 0.
                    // RandomAccessFile does not truncate, so a shorter new body would otherwise
                    // leave stale bytes at the end of the file.
                    destFile.delete()
                    downloadedBytes = 0L
                }

                RandomAccessFile(destFile, "rw").use { raf ->
                    raf.seek(downloadedBytes)

                    val buffer = ByteArray(8 * 1024)
                    var read: Int
                    var lastUpdate = System.currentTimeMillis()

                    while (true) {
                        // isStopped becomes true when WorkManager cancels or stops this work. The
                        // check runs before every read.
                        if (isStopped) return DeleteAllCommand

                        read = body.byteStream().read(buffer)
                        if (read == -1) break

                        raf.write(buffer, 0, read)
                        downloadedBytes += read

                        val now = System.currentTimeMillis()
                        // Progress is written at most every 500 ms rather than after every 8 KiB
                        // chunk, which limits the number of writes to the data source. The bytes
                        // still on disk count as progress.
                        if (now - lastUpdate >= 500) {
                            admRequests.updateProgress(task.id, downloadedBytes)
                            lastUpdate = now
                        }

                        // The task may have been removed, paused or canceled meanwhile
                        val current = admRequests.dataSource.getById(task.id)
                            ?: return DownloadFailed(progress = downloadedBytes, message = "task removed")
                        // The stored status is polled after every chunk, so a pause or cancel
                        // takes effect within one buffer. A pause returns the bytes written so far
                        // so the caller can record them.
                        when (current.status) {
                            DownloadStatus.PAUSED -> return DownloadPaused(downloadedBytes)
                            DownloadStatus.CANCELED -> return DeleteAllCommand
                            else -> {}
                        }
                    }
                }
            }

            DownloadSuccess

        } catch (e: Exception) {
            // Any exception, including a timeout or an I/O error, becomes a failure that reports 0
            // progress whatever was written. The partial file stays on disk, and its length is the
            // offset the next attempt resumes from.
            DownloadFailed(progress = 0L, message = e.localizedMessage ?: "error", cause = e)
        }
    }



    private fun fileSha256(file: File): String {
        val md = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).use { fis ->
            val buf = ByteArray(DEFAULT_BUFFER_SIZE)
            var readBytes: Int
            // The file is read in chunks until read returns -1, so large files are hashed without
            // being loaded whole.
            while (fis.read(buf).also { readBytes = it } > 0) {
                md.update(buf, 0, readBytes)
            }
        }
        // Each of the 32 digest bytes becomes two lowercase hex digits, giving a 64-character
        // string.
        return md.digest().joinToString("") { "%02x".format(it) }
    }
}
