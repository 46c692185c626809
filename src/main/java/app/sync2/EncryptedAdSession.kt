/*
 * Base view model over encrypted preferences that gives subclasses the download manager's
 * preferences and paused flow, along with the user info data. It also forwards ad data strings to
 * the manager's data source queue, and it holds the context only weakly.
 */
package app.sync2

import app.crypto.EncryptedDataViewModel
import app.storage.EncryptedPreferences
import app.adm.AdmDownloadManager
import android.content.Context
import app.shiva.core.AnalyticsLogger
import app.shiva.core.charSetA
import app.storage.getUserInfo
import java.lang.ref.WeakReference

abstract class EncryptedAdSession(
    val encryptedData: EncryptedPreferences,
    val adm: AdmDownloadManager,
    eventLogger: AnalyticsLogger,
    context: Context
) : EncryptedDataViewModel(encryptedData) {

    val contextRef = WeakReference(context)
    val analytics = eventLogger
    val adSettings = adm.preferences
    val adPolicy = adm.pausedFlow

    // The sources the content managers combine their lists with, under the names they use.
    val userDataFlow = getUserInfo(context).data
    /**
     * These are getters, so each read returns the same objects that adSettings and adPolicy hold.
     */
    val downloadsFlow get() = adSettings
    val premiumFlow get() = adPolicy

    init {
        charSetA
    }

    suspend fun requestAdData(data: String) {
        adm.dataSource.queueTask(data)
    }
}
