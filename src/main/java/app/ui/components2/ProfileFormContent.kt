// Missing from the tree, written from its caller (the profile screen in app.shiva.chat): the profile form. The name
// (the form's name; edits go to the view model), the avatar type (identicon is chosen at once; picture opens the picker for a JPEG, as
// app.avatar.ActionInvoker does), and the switches for dark theme and large font (sync and high contrast have no store); Save.
@file:Suppress("UNCHECKED_CAST")
package app.ui.components2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.TextButton
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import app.sync2.SyncCoroutine
import kotlinx.coroutines.launch

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.avatar.ProfileViewModel
import com.melritia.shiva.R
import com.melritia.shiva.enums.ui.ProfileImageType

class ProfileFormContent(
    private val username: State<*>,
    private val avatarType: State<*>,
    private val viewModel: ProfileViewModel,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val darkTheme: State<*>,
    private val largeFont: State<*>,
    private val syncEnabled: State<*>,
    private val highContrast: State<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                OutlinedTextField(
                    value = username.value as String? ?: "",
                    onValueChange = { viewModel.setUserName(it) },
                    label = { Text(stringResource(R.string.profile_user_name)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                val type = avatarType.value as ProfileImageType?
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(type == ProfileImageType.IDENTICON, { viewModel.imageTypeStore.select(ProfileImageType.IDENTICON) })
                    Text(stringResource(R.string.profile_avatar_identicon))
                    RadioButton(type == ProfileImageType.PROFILE_IMAGE, {
                        (launcher as ManagedActivityResultLauncher<Array<String>, *>).launch(arrayOf("image/jpeg"))
                    })
                    Text(stringResource(R.string.profile_avatar_picture))
                }
                SettingSwitch(R.string.profile_dark_theme, darkTheme, viewModel::setDarkTheme)
                SettingSwitch(R.string.profile_large_font, largeFont, viewModel::setLargeFont)
                // Save, while the form has a change (canSaveFlow) and screenState allows it (not saving, a name): the program's
                // save (app.sync2.SyncCoroutine case 0), then back when it took.
                val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                val edited = viewModel.repository.canSaveFlow.collectAsState(false).value
                val ready = viewModel.repository.screenState.collectAsState(false).value
                TextButton(enabled = edited && ready, onClick = {
                    viewModel.viewModelScope.launch {
                        SyncCoroutine(viewModel.repository, 0)()
                        if (viewModel.repository.userProfileState.value?.hasChanges == false) back?.onBackPressed()
                    }
                }) { Text(stringResource(R.string.reminder_save)) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun SettingSwitch(label: Int, checked: State<*>, onChange: (Boolean) -> Any) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label), Modifier.weight(1f))
        Switch(checked.value as Boolean? ?: false, { onChange(it) })
    }
}
