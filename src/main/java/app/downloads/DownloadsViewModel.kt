package app.downloads

import androidx.lifecycle.ViewModel
import app.downloads.model.DownloadItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from its caller coroutine2.SuspendTask (kind 8, which fills it from the download
 * tasks): the downloads list, whether it is empty and the download running now.
 */
class DownloadsViewModel : ViewModel() {
    val downloads = MutableStateFlow<List<DownloadItem>>(emptyList())
    val noDownloads = MutableStateFlow(true)
    val currentDownload = MutableStateFlow<DownloadItem?>(null)
}
