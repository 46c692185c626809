package qh

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.storage.dataStore
import app.storage.getPrimarySetting
import app.sync2.DeadKeyState
import app.sync2.PrimarySettingHolder

/**
 * ContentSyncWorker's syncer: the preferences file holding the flag the worker reads, and the content fetch
 * (fetchInfo) stored as fetch_course stores it ([PrimarySettingHolder]).
 */
class ContentSyncer(private val context: Context, private val holder: PrimarySettingHolder) {
    val preferences: DataStore<Preferences> = context.dataStore

    /** Fetches every content list, stores it, then records each list's update code (DeadKeyState). */
    suspend fun sync() {
        val contents = holder.shivaApi.getApi().fetchInfo()
        PrimarySettingHolder.loadPrimarySetting(holder, contents) { }
        context.getPrimarySetting().updateData(DeadKeyState(contents))
    }

    /** Takes back what a sync recorded (DeadKeyState's fields), so the contents are fetched again. */
    suspend fun clear() {
        context.getPrimarySetting().updateData {
            it.copy(isCourseFetched = false, courseUpdateCode = -1L, storyUpdateCode = -1L, speakingUpdateCode = -1L,
                dictationUpdateCode = -1L, gameUpdateCode = -1L, armanFetched = false)
        }
    }
}
