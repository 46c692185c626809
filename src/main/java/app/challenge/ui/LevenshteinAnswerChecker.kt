package app.challenge.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import app.adm.AdmDownloadManager
import app.shiva.core.AnalyticsLogger

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 13): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class LevenshteinAnswerChecker(
    val admDownloadManager: AdmDownloadManager,
    val context: Context,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel()
