package app.avatar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.datastore.serializers.ProfileImageType
import app.sync2.UserProfileViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.stateIn
import app.storage.systemSetting
import com.melritia.shiva.model.datastore.NightMode

/**
 * Missing from the tree, written from its callers: the profile screen's view model (ServiceFactory cases 24 and
 * 82) over the graph's UserProfileViewModel, which holds the edits until they are saved.
 */
class ProfileViewModel(val repository: UserProfileViewModel) : ViewModel() {
    val snackbar = repository.snackBarStatusFlow
    val avatarType = repository.imageFlow
    /** The form's name: the edit, else the stored name (UserProfileViewModel.userProfileFlow). */
    val username = repository.userProfileFlow.map { it.name }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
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

    /**
     * The profile screen in app.shiva.chat (NavigationHost): the save state its dialog shows, the picked picture (its
     * uri and decoded bitmap) and its four settings switches. The tree keeps no store for the settings, so they hold
     * their values while the screen lives (sync starts on, the others off); the form shows only the two below.
     */
    val state = repository.loadStateFlow
    val syncEnabled = kotlinx.coroutines.flow.MutableStateFlow(true)
    val darkTheme = kotlinx.coroutines.flow.MutableStateFlow(false)
    val largeFont = kotlinx.coroutines.flow.MutableStateFlow(false)
    val highContrast = kotlinx.coroutines.flow.MutableStateFlow(false)
    val profileUri = kotlinx.coroutines.flow.MutableStateFlow<Uri?>(null)

    /** Dark theme and large font are the system setting's night mode and text size: read from it, stored on a switch. */
    private val systemSetting = (repository.contextRef.get() as android.content.Context).systemSetting
    init {
        viewModelScope.launch { systemSetting.data.collect { darkTheme.value = it.nightMode == NightMode.NIGHT; largeFont.value = it.fontSize > 3 } }
    }
    fun setDarkTheme(on: Boolean) = viewModelScope.launch { systemSetting.updateData { it.copy(nightMode = if (on) NightMode.NIGHT else NightMode.DAY) } }
    fun setLargeFont(on: Boolean) = viewModelScope.launch { systemSetting.updateData { it.copy(fontSize = if (on) 4 else 3) } }
    val profileBitmap = kotlinx.coroutines.flow.MutableStateFlow<Bitmap?>(null)

    /** The image picker's result: the picked picture becomes the profile image edit (nothing when the pick was cancelled). */
    fun handleImageRequestIntent(uri: Uri?) {
        if (uri == null) return
        profileUri.value = uri
        profileBitmap.value = (repository.contextRef.get() as android.content.Context?)?.contentResolver
            ?.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        repository.setProfileImageType(ProfileImageType.PROFILE_IMAGE)
    }

    suspend fun selectIdenticon() = repository.setProfileImageType(ProfileImageType.IDENTICON)

    inner class ImageTypeStore {
        fun select(type: ProfileImageType) = repository.setProfileImageType(type)
    }

    companion object {
        /** Reads the stored user info into the edit state again. */
        suspend fun reload(viewModel: ProfileViewModel) = viewModel.repository.loadUserInfo()
    }
}
