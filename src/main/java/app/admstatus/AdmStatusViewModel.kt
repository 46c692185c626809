package app.admstatus

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adm.AdmDownloadManager
import app.content2.downloadStates
import app.coroutine2.SuspendTask
import app.downloads.model.DownloadItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The view model that ServiceFactory case 22 builds from these dependencies: the download_manager dialog's, over the
 * download manager's queue and its message; cancel drops a download. It is also the downloads list the first commit's
 * SuspendTask kind 8 fills from the stored tasks (app.downloads.DownloadsViewModel): the queued downloads with their
 * progress, whether there are none and the one running.
 */
class AdmStatusViewModel(
    private val admDownloadManager: AdmDownloadManager,
    private val context: Context,
) : ViewModel() {
    val message = admDownloadManager.statusFlow
    val downloads = MutableStateFlow<List<DownloadItem>>(emptyList())
    val noDownloads = MutableStateFlow(true)
    val currentDownload = MutableStateFlow<DownloadItem?>(null)
    /** The stored tasks' titles by id (the list's items carry none). */
    val titles = MutableStateFlow(emptyMap<String, String>())

    init {
        viewModelScope.launch {
            admDownloadManager.downloadStates.collect { tasks ->
                titles.value = tasks.associate { it.id to it.title }
                @Suppress("UNCHECKED_CAST")
                (SuspendTask(this@AdmStatusViewModel, null, 8) as suspend (Any?) -> Any?).invoke(tasks)
            }
        }
    }

    fun cancel(taskId: String) {
        viewModelScope.launch { admDownloadManager.dataSource.cancelTask(taskId) }
    }
}
