package app.ui.common

import app.speech.state.SpeechUiState

/** Whether the speech engine is listening, busy or active (app.quiz.actions.ActionRunner kind 22 plays a sentence only when none is set). */
fun hasAnyFlag(state: SpeechUiState): Boolean = state.isListening || state.isBusy || state.isActive
