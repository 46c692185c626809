package app.sync2

import com.melritia.shiva.enums.ui.ProfileImageType

/** Missing from the tree, written from UserProfileViewModel and LoadingFlagUpdater: what the profile screen is busy with. */
enum class SubmitState { IDLE, SUBMITTING_CHANGES, REQUESTING_IDENTICON }

/**
 * Missing from the tree, written from UserProfileViewModel: the profile edits not saved yet (null: unchanged); the
 * picture file or the identicon chosen, and whether edits wait to be sent (SyncCoroutine case 0 sends them).
 */
data class ProfileState(
    val name: String?,
    val imageType: ProfileImageType?,
    val imageFile: java.io.File? = null,
    val identicon: api.model.NextIdenticon? = null,
    val hasChanges: Boolean = false,
    /** When the picture was picked: a new pick of the same file still makes a new state. */
    val lastModifiedTime: Long = 0,
)

/** The profile image files UserProfileViewModel takes as its repository (ProviderSwitch case 40 passes this class). */
typealias ProfileScreens = TempProfileImageProvider
