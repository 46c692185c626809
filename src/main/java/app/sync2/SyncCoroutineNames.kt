package app.sync2

import app.course.GameProduct
import app.continuation2.GameProductManager
import app.data.ScoreDao

// The members SyncCoroutine case 3 reads on the game product manager, under the names it uses.
internal val GameProductManager.apiClient get() = shivaApi
internal val GameProductManager.productDao get() = productRepository
internal suspend fun ScoreDao.insertProducts(products: List<GameProduct>) = insertAll(products)

// Case 0's name for the profile view model's backend client.
internal val UserProfileViewModel.apiClient get() = shivaApi

// Case 0's name for the profile edits waiting to be sent.
internal val UserProfileViewModel.userInfoFlow get() = userProfileState

// Case 0's name for the profile image type's id the backend takes (its position in the enum).
internal val com.melritia.shiva.enums.ui.ProfileImageType.value get() = ordinal

/** Case 0's outcome report: the profile snack bar shows the outcome's message. */
internal fun UserProfileViewModel.showResult(type: app.profile.ErrorType, showMessage: Boolean) =
    showSnackBar(e8.SnackBarMessage(type.messageRes, System.currentTimeMillis()), showMessage)

/** The message of a profile change's outcome. */
val app.profile.ErrorType.messageRes: Int
    get() = when (this) {
        app.profile.ErrorType.SUCCESSFUL -> com.melritia.shiva.R.string.profile_result_successful
        app.profile.ErrorType.FAILED_TO_UPDATE_CHANGES -> com.melritia.shiva.R.string.profile_result_failed_to_update_changes
        app.profile.ErrorType.IMAGE_PROCESS_ERROR -> com.melritia.shiva.R.string.profile_result_image_process_error
        app.profile.ErrorType.IMAGE_SIZE_IS_TOO_LOW -> com.melritia.shiva.R.string.profile_result_image_size_is_too_low
        app.profile.ErrorType.FAILED_TO_LOAD_IMAGE -> com.melritia.shiva.R.string.profile_result_failed_to_load_image
    }
