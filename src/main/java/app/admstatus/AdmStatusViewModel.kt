package app.admstatus

import android.content.Context
import androidx.lifecycle.ViewModel
import app.adm.AdmDownloadManager

/** The view model that ServiceFactory case 22 builds from these dependencies; nothing in the tree reads a member of it. */
class AdmStatusViewModel(
    private val admDownloadManager: AdmDownloadManager,
    private val context: Context,
) : ViewModel()
