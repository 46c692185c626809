package app.avatar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.datastore.serializers.ProfileImageType
import com.melritia.shiva.model.datastore.UserInfo

// Missing from the tree, written from their caller (ProfileScreens.AvatarScreen): the avatar screen's content and its
// bottom bar.

/**
 * The name being edited and the profile image choice; tapping the choice opens [showDialog], which lists [avatars]
 * and selects the one tapped. [state] is the stored user info, shown until an edit exists.
 */
@Composable
fun AvatarContent(viewModel: AvatarViewModel, state: State<UserInfo?>, showDialog: MutableState<Boolean>, avatars: List<ProfileImageType>) {
    val name by viewModel.username.collectAsState()
    val imageType by viewModel.avatarType.collectAsState(state.value?.profile_image_type)
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextField(name ?: state.value?.name.orEmpty(), viewModel::setUserName, Modifier.fillMaxWidth())
        Text(imageType?.name.orEmpty(), Modifier.clickable { showDialog.value = true })
    }
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            text = {
                Column {
                    for (avatar in avatars) {
                        Text(avatar.name, Modifier.fillMaxWidth().clickable {
                            viewModel.imageTypeStore.select(avatar)
                            showDialog.value = false
                        }.padding(8.dp))
                    }
                }
            },
            buttons = {},
        )
    }
}

/** The two profile image kinds to switch between: identicon (AvatarTypeSelector kind 0) and profile image (kind 1). */
@Composable
fun AvatarBottomBar(state: State<UserInfo?>, viewModel: AvatarViewModel) {
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(AvatarTypeSelector(0, viewModel)) { Text(ProfileImageType.IDENTICON.name) }
        Button(AvatarTypeSelector(1, viewModel)) { Text(ProfileImageType.PROFILE_IMAGE.name) }
    }
}
