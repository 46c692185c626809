package app.ui.callbacks

import app.speaking.SpeakingViewModel

/**
 * Speaking view model callback chosen by kind. Kind 3 (the finish step of app.dictation.ClickHandlerLambda kind 8)
 * submits the recognized text it receives as the answer, as SpeakingViewModel.onText does for the recognizer.
 */
class ViewModelCallback(private val viewModel: SpeakingViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> viewModel.onText(p1 as String?)
        }
    }
}
