/*
 * Holds the download screen's stage, starting at DOWNLOADING, and an optional
 * DownloadingFileState.
 */
package app.download

import download.DownloadingFileState

data class DownloadOfflineModelUiState(
    val state: DownloadOfflineModelState = DownloadOfflineModelState.DOWNLOADING,
    val downloadState: DownloadingFileState? = null
)
