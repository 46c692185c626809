/*
 * Runs a snackbar action on the playback view model. Variant 0 launches a coroutine in
 * viewModelScope, handing it a setter for the status state. Any other variant clears the status,
 * pauses speech playback and hides the voice hint.
 */
package app.review

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.conversation.SuspendLambdaContinuation
import app.media.StateSetter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SnackBarStatusAction(
    private val viewModel: CoursePlaybackViewModel,
    private val showSnackBarStatus: MutableState<Any?>,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val statusSetter = StateSetter(showSnackBarStatus, 25)
                viewModel.viewModelScope.launch(block = SuspendLambdaContinuation(viewModel, statusSetter, null, 11))
            }
            else -> {
                // The status is cleared before the try, so it is reset even if pausing throws.
                showSnackBarStatus.value = null
                try {
                    viewModel.ttsPlayer.pause()
                    // If pause throws, this update is skipped and the hint stays on; the exception
                    // is only printed.
                    viewModel.showVoiceHint.update { false }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
