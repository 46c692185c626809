package app.admstatus

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adm.AdmDownloadManager
import kotlinx.coroutines.launch

/**
 * The view model that ServiceFactory case 22 builds from these dependencies: the download_manager dialog's, over the
 * download manager's queue (the first active download, its state and progress) and its message; cancel drops a download.
 */
class AdmStatusViewModel(
    private val admDownloadManager: AdmDownloadManager,
    private val context: Context,
) : ViewModel() {
    val downloadStatus = admDownloadManager.admDownloadStatusFlow
    val message = admDownloadManager.statusFlow

    fun cancel(url: String) {
        viewModelScope.launch { admDownloadManager.dataSource.cancelByUrl(url) }
    }
}
