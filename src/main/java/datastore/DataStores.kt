package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import app.storage.primarySettingDataStore as primarySettingStore
import app.storage.settingsDataStore
import app.storage.userInfoDataStore
import app.datastore.serializers.updateFromDashboard
import api.model.Dashboard
import com.melritia.shiva.model.datastore.UserInfo
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.Setting

/** The app.storage stores under the names DashboardFetchWorker imports. */
val Context.settingDataStore: DataStore<Setting> get() = settingsDataStore

val Context.primarySettingDataStore: DataStore<PrimarySetting> get() = primarySettingStore

/** The dashboard as the program keeps it: [updateData] writes the new dashboard's values onto the stored user (UserProfileMapper). */
class DashboardStore(private val store: DataStore<UserInfo>) {
    suspend fun updateData(transform: suspend (Dashboard?) -> Dashboard) {
        val dashboard = transform(null)
        store.updateData { it.updateFromDashboard(dashboard.data) }
    }
}

val Context.dashboardDataStore: DashboardStore get() = DashboardStore(userInfoDataStore)
