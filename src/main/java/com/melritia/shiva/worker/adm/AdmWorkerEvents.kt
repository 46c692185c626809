package com.melritia.shiva.worker.adm

import app.defaults.DownloadFailed
import app.shiva.core.AnalyticsLogger
import com.melritia.shiva.util.ModelFirebase

/** The download queue's analytics events. */
enum class EventType {
    ADM_WORKER_START, ADM_WORKER_COMPLETE, ADM_WORKER_ERROR, DOWNLOAD_START, DOWNLOAD_PAUSED, DOWNLOAD_ERROR, DOWNLOAD_COMPLETE,
}

/** One analytics event of the queue: its [type], the task it concerns and its values. */
data class AnalyticsEvent(val type: EventType, val taskId: String? = null, val params: Map<String, Any?> = emptyMap())

/** Logs [event] under its type's lower-case name, with the task id and the values as text. */
fun AnalyticsLogger.logEvent(event: AnalyticsEvent) {
    val params = listOfNotNull(event.taskId?.let { ModelFirebase("task_id", it) }) +
        event.params.map { (key, value) -> ModelFirebase(key, value.toString()) }
    logEvent(event.type.name.lowercase(), params)
}

/** A message to the user about a task, sent through AdmMessageHandler. */
data class Message(val id: String, val text: String, val from: String)

/** A failed download as the worker reports it: bytes on disk, message, HTTP code, cause. */
fun DownloadFailed(progress: Long, message: String, code: Int? = null, cause: Exception? = null) =
    DownloadFailed(downloaded = progress, message = message, errorCode = code, exception = cause)

val DownloadFailed.code: Int? get() = errorCode
