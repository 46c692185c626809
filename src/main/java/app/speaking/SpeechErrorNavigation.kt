package app.speaking

import androidx.navigation.NavController
import kotlinx.coroutines.flow.update

class SpeechErrorNavigation(
    private val viewModel: SpeakingViewModel,
    private val navController: NavController,
    private val errorType: Int
) : () -> Unit {
    override fun invoke() {
        // The recognizer's error (SpeechListener.onError) is handed to the error screen, so the dialog it opened closes.
        viewModel.engine.state.update { it.copy(status = null, requestNetworkSettings = null) }
        // Only error type 0 opens the plain error screen. Every other value opens the internet
        // screen.
        when (errorType) {
            0 -> {
                viewModel.reset()
                navController.navigate("speech_error")
            }

            else -> {
                viewModel.reset()
                navController.navigate("speech_error_need_internet")
            }
        }
    }
}
