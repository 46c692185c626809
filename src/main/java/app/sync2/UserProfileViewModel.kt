/*
 * Holds the stored user info and the user's unsaved profile edits, and derives the screen's views
 * from both. Edits live in userProfileState, which stays null until the first edit. setUserName
 * and setProfileImageType write it with compare-and-set loops, and loadUserInfo seeds it from the
 * stored values. The combined flows lay the edits over the stored info, so canSaveFlow is true
 * only when an edit differs from what is stored. refreshProfile replaces the stored user info with
 * a fresh UserInfo.
 */
package app.sync2

import android.content.Context
import com.melritia.shiva.R
import com.melritia.shiva.database.AppDatabase
import com.melritia.shiva.model.datastore.UserInfo
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.shiva.core.annotateRange

class UserProfileViewModel(
    userSession: U7.CourseDataSource,
    val shivaApi: F8.ShivaApiClient,
    val appDatabase: AppDatabase,
    val repository: TempProfileImageProvider,
    context: Context,
    val coroutineScope: CoroutineScope
) {
    /**
     * Held weakly: refreshProfile looks it up at each step and skips that step once the context
     * has been collected.
     */
    val contextRef = WeakReference(context)

    /** The profile's refresh as DispatchLambda kind 0 runs it (its refreshProfile, in the view model's scope). */
    @JvmField val refresher = ProfileRefresher(this)
    val dataStore = S7.DataStores.getUserInfo(context).data
    val userSession = userSession.userSession()
    val snackBarStatus: MutableStateFlow<ProfileImageSnackBarStatus?> = MutableStateFlow(null)
    val snackBarStatusFlow: StateFlow<ProfileImageSnackBarStatus?> = snackBarStatus.asStateFlow()
    val messageState = MutableStateFlow<String?>(null)
    val messageStateFlow: StateFlow<String?> = messageState.asStateFlow()
    val loadState = MutableStateFlow(SubmitState.IDLE)
    val loadStateFlow: StateFlow<SubmitState> = loadState.asStateFlow()
    val userProfileState: MutableStateFlow<ProfileState?> = MutableStateFlow(null)

    // Edited values take precedence over the stored user info
    val userProfileFlow = combine(dataStore, userProfileState) { info, edited ->
        ProfileState(edited?.name ?: info?.name, edited?.imageType ?: info?.profile_image_type)
    }
    val isLoading = MutableStateFlow(false)
    val userNameFlow = dataStore.map { it?.name }
    val imageFlow = dataStore.map { it?.profile_image_type }
    /** True while the user has no picture of their own (none, or one of the avatars to select). */
    val isDefaultAvatar = MutableStateFlow(true)
    /** The user's picture, or the default avatar drawable when none is set (SuspendDispatcher kind 2's mapping). */
    val profileImage = dataStore.map { info ->
        val image = info?.profile_image
        // Set as a side effect of the mapping, so it only tracks the data while profileImage is
        // collected.
        isDefaultAvatar.value = image.isNullOrEmpty() || image.startsWith("select_profile_image", false)
        image ?: R.drawable.emit_1d9
    }
    /**
     * After loadUserInfo copies the stored values into the edits, this stays false until a field
     * changes, for example when the stored name Ann is edited to Anne.
     */
    val canSaveFlow = combine(dataStore, userProfileState, userProfileFlow) { info, edited, profile ->
        edited != null && (profile.name != info?.name || profile.imageType != info?.profile_image_type)
    }
    /**
     * A null name becomes an empty string.
     */
    val uiStateFlow = combine(dataStore, userProfileState, userProfileFlow) { _, _, profile ->
        profile
    }.map { UserInfoPreview(it.name.orEmpty(), it.imageType) }
    val screenState = combine(isLoading, userProfileFlow) { loading, profile ->
        !loading && !profile.name.isNullOrEmpty()
    }

    suspend fun refreshProfile() {
        contextRef.get()?.annotateRange()
        contextRef.get()?.let { S7.DataStores.getUserInfo(it) }?.updateData { UserInfo() }
        // Rewrites the system settings with a copy of their current value.
        contextRef.get()?.let { S7.DataStores.getSystemSetting(it) }?.updateData { it.copy() }
    }

    suspend fun loadUserInfo() {
        val userInfo = dataStore.first()
        // A user with no stored image type starts from IDENTICON, and a null or empty name is not
        // seeded.
        val type = userInfo?.profile_image_type ?: e8.ProfileImageType.IDENTICON
        setProfileImageType(type)
        userInfo?.name?.let {
            if (!it.isNullOrEmpty()) {
                setUserName(it)
            }
        }
    }

    /**
     * The timestamp makes each new status unequal to the last one, so a repeated message still
     * emits. The loop retries if another writer changed the value between the read and the write.
     */
    fun showSnackBar(message: e8.SnackBarMessage, showMessage: Boolean) {
        while (true) {
            val oldValue = snackBarStatus.value
            val newValue = ProfileImageSnackBarStatus(message, System.currentTimeMillis(), showMessage)
            if (snackBarStatus.compareAndSet(oldValue, newValue)) break
        }
    }

    fun setProfileImageType(selected: e8.ProfileImageType) {
        while (true) {
            val oldCopy = userProfileState.value
            // With no edits yet, the name stays null, so the stored name shows through
            // userProfileFlow.
            val newData = oldCopy?.copy(imageType = selected) ?: ProfileState(null, selected)
            if (userProfileState.compareAndSet(oldCopy, newData)) break
        }
    }

    fun setUserName(userName: String) {
        var name = userName
        // Longer names keep only their first 30 characters, so a 35-character name loses its last
        // 5.
        if (name.length > 30) {
            name = name.substring(0, 30)
        }
        while (true) {
            val oldCopy = userProfileState.value
            val newData = oldCopy?.copy(name = name) ?: ProfileState(name, null)
            if (userProfileState.compareAndSet(oldCopy, newData)) break
        }
    }

    /** The name the profile's name field (DispatchingCallback kind 18) calls setUserName by. */
    fun updateName(userName: String) = setUserName(userName)
}
