package settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.storage.systemSetting
import entities.SettingType
import kotlinx.coroutines.launch

// Missing from the tree, written from app.ui8.ComposeLambda (another build's callbacks): a settings row's switch. The
// notifications row switches the general notifications setting (SystemSetting.receiveGeneralNotification).
class SettingsViewModel(private val context: Context) : ViewModel() {
    fun toggle(type: SettingType) {
        when (type) {
            SettingType.NOTIFICATIONS -> viewModelScope.launch {
                context.systemSetting.updateData { it.copy(receiveGeneralNotification = !it.receiveGeneralNotification) }
            }
        }
    }
}
