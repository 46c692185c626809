/*
 * Lists download states; only PENDING, QUEUED and RUNNING set downloading true.
 */
package app.course

enum class DownloadStatus(val downloading :Boolean = false) {
    UNDEFINED,
    PENDING(true),
    QUEUED(true),
    RUNNING(true),
    PAUSED,
    COMPLETED,
    FAILED,
    CANCELED
}
