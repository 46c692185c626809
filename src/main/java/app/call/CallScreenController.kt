package app.call

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import app.adm.AdmDownloadManager
import app.shiva.core.AnalyticsLogger

/** The view model that ServiceFactory case 85 builds from these dependencies; nothing in the tree reads a member of it. */
class CallScreenController(
    private val context: Context,
    private val analyticsLogger: AnalyticsLogger,
    private val admDownloadManager: AdmDownloadManager,
    private val initialFlag: Boolean,
    private val recognizerIntent: Intent,
) : ViewModel()
