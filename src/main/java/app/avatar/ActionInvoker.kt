/*
 * Runs one of several click actions as a zero-argument function. The kind value picks the action,
 * and the three inputs are cast to the types that action needs only when invoke runs. The actions
 * pick a profile image, open or close modal bottom sheets, reload an empty story list, switch the
 * chat input mode behind a microphone permission check, gate a callback on a permission and
 * schedule a reminder. Branches that launch coroutines return before their suspending work
 * finishes.
 */
package app.avatar

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import app.chat.ChatViewModel
import app.chat.InputType
import app.datastore.serializers.ProfileImageType
import presets.ProfileStore
import app.reminder.ReminderScheduler
import app.sound.SoundViewModel
import app.story.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.work.privateMethod

/**
 * A mismatched argument throws ClassCastException only on invocation, and casts to generic types
 * such as MutableState<Boolean> do not check the type argument.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ActionInvoker(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = first as ProfileViewModel
                val selectImageLauncher = second as ManagedActivityResultLauncher<Array<String>, *>
                val selectedType = third as MutableState<ProfileImageType>
                // An identicon is set in a coroutine on the view model's scope, while a custom
                // image opens the picker with image/jpeg as the only MIME type.
                when (selectedType.value) {
                    ProfileImageType.IDENTICON -> viewModel.viewModelScope.launch { viewModel.selectIdenticon() }
                    ProfileImageType.PROFILE_IMAGE -> selectImageLauncher.launch(arrayOf("image/jpeg"))
                }
            }

            1 -> {
                val scope = first as CoroutineScope
                val bottomSheetState = second as ModalBottomSheetState
                val shouldExpand = third as MutableState<Boolean>
                // The flag is set only after show() returns, so it is skipped if this coroutine is
                // cancelled during the opening animation.
                scope.launch {
                    bottomSheetState.show()
                    shouldExpand.value = true
                }
            }

            2 -> {
                val pagingItems = first as LazyPagingItems<*>
                val state = second as SheetState
                val shouldExpand = third as MutableState<Boolean>
                shouldExpand.value = true
                // Only an empty list writes the current story id into videoStories and then
                // refreshes; otherwise just the flag changes.
                if (pagingItems.itemCount == 0) {
                    val videoStories = state.storyRepository.videoStories
                    val storyId = state.storyStore.storyState.value.storyId
                    // Retrying compareAndSet against the latest value until it succeeds amounts to
                    // an unconditional store of storyId.
                    while (true) {
                        val current = videoStories.value
                        if (videoStories.compareAndSet(current, storyId)) break
                    }
                    pagingItems.refresh()
                }
            }

            3 -> {
                val viewModel = first as ChatViewModel
                val permissionGranted = second as MutableState<Boolean>
                val showPermissionDialog = third as MutableState<Boolean>
                val granted = permissionGranted.value
                val currentType = viewModel.state.value.inputType
                // Picks the first entry not identical to the current type, so when the current
                // type is the first entry the second one becomes the target; TEXT_FIELD is used if
                // no other entry exists.
                var target = InputType.entries.firstOrNull { it !== currentType }
                if (target == null) {
                    target = InputType.TEXT_FIELD
                }
                // Only a switch to MICROPHONE without permission is held back, and it opens the
                // dialog instead.
                if (target != InputType.MICROPHONE || granted) {
                    viewModel.setInputMode(target)
                } else {
                    showPermissionDialog.value = true
                }
            }

            4 -> {
                val viewModel = first as ProfileStore
                val scope = second as CoroutineScope
                val state = third as ModalBottomSheetState
                // The store resets synchronously, before the hide animation starts.
                viewModel.reset()
                scope.launch { state.hide() }
            }

            5 -> {
                val permissionGranted = first as MutableState<Boolean>
                val onGranted = second as () -> Unit
                val openPermissionDialog = third as () -> Unit
                if (permissionGranted.value) {
                    onGranted()
                } else {
                    openPermissionDialog()
                }
            }

            6 -> {
                // The bring-into-view animation's step (ContentInViewNode.launchAnimation): the library's own
                // lambda; the inlined copy is kept in the library-copies file beside this one.
                privateMethod(Class.forName("androidx.compose.foundation.gestures.ContentInViewNode\$launchAnimation\$2\$1"),
                    "invokeSuspend\$lambda\$1").invoke(null, first, second, third)
            }

            else -> {
                val viewModel = first as ReminderScheduler
                val soundViewModel = second as SoundViewModel
                val navController = third as NavController
                // On success the sound stops and the screen is popped; on cancellation the screen
                // is only popped. schedule takes the cancel callback first.
                val onScheduled: () -> Unit = {
                    soundViewModel.stop()
                    navController.popBackStack()
                }
                val onCancelled: () -> Unit = { navController.popBackStack() }
                viewModel.viewModelScope.launch { viewModel.schedule(onCancelled, onScheduled) }
            }
        }
    }
}
