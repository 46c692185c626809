/*
 * Reads the primary setting and user info from their data stores, using each store's first value
 * or a default when it is null, and can reset user info before editing encrypted preferences.
 */
package app.settings

import android.content.Context
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.challenge.PreferenceUpdate
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.UserInfo
import kotlinx.coroutines.flow.first

class SettingsLoader(val context: Context) {
    suspend fun needsSyncOrReminder(): Boolean {
        // Only the first emitted value is read; a reminderWithoutClick count of 5 gives true,
        // while 6 or more gives false.
        val primarySetting = DataStores.getPrimarySetting(context).data.first()

        // No stored setting yet counts as "may remind"
        return if (primarySetting != null) primarySetting.reminderWithoutClick < 6 else true

    }

    suspend fun primarySettingOrDefault():PrimarySetting =
        DataStores.getPrimarySetting(context).data.first()?: PrimarySetting()


    suspend  fun userInfoOrDefault():UserInfo =
        DataStores.getUserInfo(context).data.first()?:UserInfo()

    suspend fun clearAndNotify() {

        // User info is reset to its default before the encrypted preferences edit runs.
        DataStores.getUserInfo(context).updateData { UserInfo() }

        val encryptedPrefs = EncryptedPreferences(context)
        encryptedPrefs.edit(PreferenceUpdate(2))


    }


}
