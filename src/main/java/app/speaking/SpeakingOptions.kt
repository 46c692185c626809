package app.speaking

/** Options of the speaking screen (SpeakingViewModel.uiState2, read by app.dictation.ClickHandlerLambda kind 8). */
data class SpeakingOptions(val skipConfirmation: Boolean = false)
