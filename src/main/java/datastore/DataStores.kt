package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import app.storage.primarySettingDataStore as primarySettingStore
import app.storage.settingsDataStore
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.Setting

/** The app.storage stores under the names DashboardFetchWorker imports. */
val Context.settingDataStore: DataStore<Setting> get() = settingsDataStore

val Context.primarySettingDataStore: DataStore<PrimarySetting> get() = primarySettingStore
