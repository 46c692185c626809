package app.collect

import android.content.Context
import androidx.lifecycle.ViewModel
import app.adm.AdmDownloadManager
import app.content2.CourseViewModel2
import app.storage.EncryptedPreferences
import app.sync.CourseProgressScheduler

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 25): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class SpeechSessionManager(
    val context: Context,
    val admDownloadManager: AdmDownloadManager,
    val courseViewModel: CourseViewModel2,
    val courseProgressScheduler: CourseProgressScheduler,
    val encryptedPreferences: EncryptedPreferences,
) : ViewModel()
