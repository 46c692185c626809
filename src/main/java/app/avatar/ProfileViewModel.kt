package app.avatar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.serializers.ProfileImageType
import app.sync2.UserProfileViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * Missing from the tree, written from its callers: the profile screen's view model (ServiceFactory cases 24 and
 * 82) over the graph's UserProfileViewModel, which holds the edits until they are saved.
 */
class ProfileViewModel(val repository: UserProfileViewModel) : ViewModel() {
    val snackbar = repository.snackBarStatusFlow
    val avatarType = repository.imageFlow
    val username = repository.userNameFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val imageTypeStore = ImageTypeStore()

    fun setUserName(userName: String) = repository.setUserName(userName)

    suspend fun selectIdenticon() = repository.setProfileImageType(ProfileImageType.IDENTICON)

    inner class ImageTypeStore {
        fun select(type: ProfileImageType) = repository.setProfileImageType(type)
    }

    companion object {
        /** Reads the stored user info into the edit state again. */
        suspend fun reload(viewModel: ProfileViewModel) = viewModel.repository.loadUserInfo()
    }
}
