package settings

import androidx.datastore.core.DataStore
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.SystemSetting
import com.melritia.shiva.model.datastore.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * HomeViewModel's settings holder: the four JSON stores and the density-ready flag it fills in, read by the
 * settings start-up (WorkerCoroutine 28), the start destination and the notification handler.
 */
class AppSettingsStore {
    lateinit var primarySetting: DataStore<PrimarySetting>
    lateinit var userInfo: DataStore<UserInfo>
    lateinit var systemSetting: DataStore<SystemSetting>
    lateinit var game: DataStore<Game>
    lateinit var readyState: MutableStateFlow<Boolean>
    lateinit var ready: StateFlow<Boolean>

    val primarySettings: DataStore<PrimarySetting> get() = primarySetting
    val primarySettingStore: DataStore<PrimarySetting> get() = primarySetting
    val userInfoStore: DataStore<UserInfo> get() = userInfo
    val densityCalculated: MutableStateFlow<Boolean> get() = readyState
}
