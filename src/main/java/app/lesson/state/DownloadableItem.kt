/*
 * Bundles one item's downloading, updating, downloaded and update-required flags with its
 * DownloadingFileState.
 */
package app.lesson.state

import download.DownloadingFileState

data class DownloadableItem(
    val isDownloading: Boolean,
    val isUpdating: Boolean,
    val isDownloaded: Boolean,
    val isUpdateRequired: Boolean,
    val downloadStats: DownloadingFileState,
)
