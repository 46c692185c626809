package app.avatar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.datastore.serializers.ProfileImageType
import app.sync2.UserProfileViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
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

    /** The stored user info the profile shows (ProfileScreens.ProfileRoute), its email, and whether a save runs. */
    val uiState = repository.dataStore.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val emailState = uiState.map { it?.email }
    val loadingState = repository.isLoading

    // The profile screen also reads a password, a settings count and a list; the tree keeps none of them, so they stay
    // empty.
    val passwordState = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    val settings = kotlinx.coroutines.flow.MutableStateFlow(0)
    val listState = kotlinx.coroutines.flow.MutableStateFlow<List<String>>(emptyList())

    /** The avatar screen's choices of profile image and its messages (the profile edit's snackbar statuses). */
    val avatars = ProfileImageType.entries
    val events = snackbar

    /** Logout (ProfileRoute's confirm): the user info and encrypted preferences are reset, then login_select opens alone. */
    fun resetSetting(navController: NavController) {
        viewModelScope.launch {
            repository.refreshProfile()
            navController.navigate("login_select") { popUpTo(navController.graph.id) { inclusive = true } }
        }
    }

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
