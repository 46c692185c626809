package app.challenge.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import app.adm.AdmDownloadManager
import app.shiva.core.AnalyticsLogger
import app.speech.state.SpeechUiState
import com.melritia.shiva.model.content.Challenge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 13): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class LevenshteinAnswerChecker(
    val admDownloadManager: AdmDownloadManager,
    val context: Context,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
    /** The challenge being answered (DispatchingCallback kind 17 sets it and resets the speech state on a change). */
    var currentChallenge: Challenge? = null
    val speech = Speech()

    /** Stops listening (ui8.ComposeLambda kind 2, on a speech error): the speech state is no longer listening. */
    fun stop() {
        speech.uiState.update { it.copy(isListening = false) }
    }

    /** The speech input's UI state. */
    class Speech {
        val uiState = MutableStateFlow(SpeechUiState())
    }
}
