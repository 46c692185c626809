package model

/** How a course row shows its file. */
enum class DownloadStatus {
    LOCKED, NOT_DOWNLOADED, DOWNLOADING, DOWNLOADING_UPDATE, REQUIRE_UPDATE, DOWNLOADED, IN_PROGRESS, FINISHED
}
