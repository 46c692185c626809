/*
 * Runs one of several suspend jobs, chosen by caseIndex, against a receiver cast to the type that
 * job needs. Case 0 uploads the edited profile and reports the outcome, case 1 defers to
 * StoreManager, case 2 runs a SuspendAction, case 3 caches fetched products, case 4 grants bonus
 * gems, and any other index handles story selection.
 */
package app.sync2

import app.chat.SuspendAction
import app.common.GameStoreTransform
import app.continuation2.GameProductManager
import app.game.screen.GameViewModel
import app.ladder2.LadderGameViewModel
import app.profile.ErrorType
import app.profile.ProfileImageType
import app.storage.gameDataStore
import app.storage.userDataStore
import app.store.StoreManager
import app.story2.StoryViewModel
import kotlinx.coroutines.flow.update
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.random.Random

/**
 * The receiver's runtime type must match caseIndex; otherwise the cast in that branch throws
 * ClassCastException.
 */
internal class SyncCoroutine(
    val receiver: Any,
    val caseIndex: Int
) : suspend () -> Any? {

    /**
     * Every path returns Unit, except case 2, which passes through the action's own result.
     */
    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val viewModel = receiver as UserProfileViewModel
                val api = viewModel.apiClient.getApi()
                val userInfoFlow = viewModel.userInfoFlow
                // The image file is only sent when a custom profile image was chosen
                val imageFile = if (userInfoFlow.value?.imageType == ProfileImageType.PROFILE_IMAGE) {
                    userInfoFlow.value?.imageFile
                } else {
                    null
                }
                // The part is built only when a file was picked; otherwise null is passed in its
                // place.
                val imagePart = imageFile?.let { file ->
                    MultipartBody.Part.createFormData(
                        "profile_image",
                        file.name,
                        file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                }
                // The identicon id is only sent when an identicon was chosen
                val identiconId = if (userInfoFlow.value?.imageType == ProfileImageType.IDENTICON) {
                    userInfoFlow.value?.identicon?.data?.id
                } else {
                    null
                }
                // The name part is always sent, and a null name falls back to an empty text body.
                val nameBody = (userInfoFlow.value?.name ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
                val imageTypeId = userInfoFlow.value?.imageType?.value
                val response = api.updateProfile(imagePart, identiconId, nameBody, imageTypeId)
                // On failure the method stops here, so hasChanges stays set and the edit remains
                // pending.
                if (!response.status) {
                    viewModel.showResult(ErrorType.FAILED_TO_UPDATE_CHANGES, false)
                    return Unit
                }
                // If the context has been collected, the store write is skipped but success is
                // still reported.
                viewModel.contextRef.get()?.let { context ->
                    context.userDataStore.updateData(ProfileStoreUpdate(response, null))
                }
                viewModel.showResult(ErrorType.SUCCESSFUL, true)
                userInfoFlow.update { it?.copy(hasChanges = false) }
            }
            1 -> {
                StoreManager.getSyncProgressDelay((receiver as GameViewModel).contextRef, 0)
            }
            2 -> {
                return (receiver as SuspendAction).invoke()
            }
            3 -> {
                val manager = receiver as GameProductManager
                // A failed fetch leaves both the DAO and the data store untouched.
                val productsResult = manager.apiClient.getApi().fetchProducts(3)
                if (!productsResult.status) {
                    return Unit
                }
                manager.productDao.insertProducts(productsResult.data)
                // Products are already inserted at this point even when the context is gone and
                // the store update is skipped.
                val context = manager.contextRef.get() ?: return Unit
                context.gameDataStore.updateData(GameStoreTransform(2, null, 19))
            }
            4 -> {
                val manager = (receiver as LadderGameViewModel).gameManager
                // The upper bound is exclusive, so 1 to 4 gems are added.
                val gems = Random.nextInt(1, 5)
                manager.addBonusGems(gems)
            }
            else -> {
                // The else branch catches any index other than 0 to 4, including negative ones.
                val viewModel = receiver as StoryViewModel
                val selectionState = viewModel.selectionState
                if (selectionState.selected) {
                    selectionState.reset()
                } else {
                    viewModel.waitForPlayer()
                }
            }
        }
        return Unit
    }
}
